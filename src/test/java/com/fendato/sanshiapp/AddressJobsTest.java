/*
 * Robolectric tests for the shipping-address screens, run against the backend server from
 * AppTestCase. They cover adding an address, where each missing field is refused in turn; editing
 * one; deleting one after a confirm dialog; and picking another address on the order confirmation
 * screen. Click, find, row, toast and the direct backend calls come from ShopJobsTest. The region
 * picker is driven by finding the NumberPickers inside the newest AlertDialog and turning them by
 * hand.
 */
package com.fendato.sanshiapp;

import static com.fendato.sanshiapp.ShopJobsTest.address;
import static com.fendato.sanshiapp.ShopJobsTest.click;
import static com.fendato.sanshiapp.ShopJobsTest.find;
import static com.fendato.sanshiapp.ShopJobsTest.open;
import static com.fendato.sanshiapp.ShopJobsTest.postAs;
import static com.fendato.sanshiapp.ShopJobsTest.row;
import static com.fendato.sanshiapp.ShopJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.fendato.sanshiapp.activity.AddressDetailsActivity;
import com.fendato.sanshiapp.activity.MallGoodsActivity;
import com.fendato.sanshiapp.activity.MyAddressActivity;
import com.fendato.sanshiapp.widget.CustomCenterDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Shipping addresses. */
public class AddressJobsTest extends AppTestCase {

    /**
     * Depth-first in child order, so the wheels come out in layout order. The tests rely on that
     * order being province, city, area.
     */
    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Turns a picker wheel to the value, as the user's swipe does. */
    static void turn(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with the old and new values, as a swipe would do.
        int old = wheel.getValue();
        wheel.setValue(value);
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        }
    }

    /** Taps the area row, turns the new picker's three wheels and confirms. */
    private static void area(Activity edit, int... values) {
        // Kept so the wait below ignores a picker dialog left over from an earlier call and only
        // accepts the newly shown one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(edit.findViewById(R.id.lin_address));
        List<NumberPicker> w = new ArrayList<>();
        // The list is cleared on every pass so a partly built dialog never adds wheels twice. The
        // wait ends only once exactly three wheels are found.
        waitUntil(() -> {
            w.clear();
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            if (shown != null && shown != before) {
                wheels(shown.getWindow().getDecorView(), w);
            }
            return w.size() == 3;
        });
        // The wheels are turned first to last, and values must hold at least three entries.
        for (int i = 0; i < 3; i++) {
            turn(w.get(i), values[i]);
        }
        click(find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Only sets the text; validation happens when save is tapped.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addAnAddressChecksItsFieldsInOrderAndTheListShowsIt() throws Exception {
        login("13800000201");
        ActivityController<MyAddressActivity> screen = Robolectric.buildActivity(MyAddressActivity.class).setup();
        MyAddressActivity list = screen.get();
        // The account starts with no addresses, so the empty message shows first.
        waitUntil(() -> texts(list).contains("暂无地址"));
        click(list.findViewById(R.id.tv_right_header));
        AddressDetailsActivity edit = next(list, AddressDetailsActivity.class);
        View save = edit.findViewById(R.id.tv_right_header);
        // Each save with a field missing names only the first missing field: contact, then phone,
        // then detail, then area.
        click(save);
        assertEquals("请填写联系人", toast());
        type(edit, R.id.et_name, "张三");
        click(save);
        assertEquals("请填写联系电话", toast());
        // A landline-style number passes, since the next toast is about the detail, not the phone.
        type(edit, R.id.et_phone, "0755-86001234");
        click(save);
        assertEquals("请填写具体地址", toast());
        type(edit, R.id.et_address_details, "深南大道1001号");
        click(save);
        assertEquals("请选择所在地区", toast());

        // a city with no areas gives no area id
        area(edit, 2, 2, 0);
        // The third line is empty because no area was chosen, and the same area toast comes back
        // on save.
        assertTrue(texts(edit).contains("广东省\n东莞市\n"));
        click(save);
        assertEquals("请选择所在地区", toast());
        // In the backend's region data, wheel values 2, 1, 2 give 广东省, 深圳市 and 南山区, as the next
        // assertion shows.
        area(edit, 2, 1, 2);
        assertTrue(texts(edit).contains("广东省\n深圳市\n南山区"));
        click(save);
        // Saving goes over the network, so the success toast is awaited, not read at once.
        waitUntil(() -> "添加成功".equals(toast()));
        assertTrue(edit.isFinishing());

        // The list shows the new address only after a pause and resume. The test relies on the
        // list reloading when it resumes.
        screen.pause().resume();
        waitUntil(() -> texts(list).contains("张三         0755-86001234"));
        assertTrue(texts(list).contains("广东省深圳市南山区\n深南大道1001号"));
    }

    @Test
    public void editAnAddressFillsTheFormAndSavesTheChange() throws Exception {
        String token = login("13800000202");
        // Created through the backend directly. The area code makes the form show 浙江省, 杭州市 and
        // 西湖区.
        address(token, "赵六", "13600002222", "西湖路1号", "330106");
        ActivityController<MyAddressActivity> screen = Robolectric.buildActivity(MyAddressActivity.class).setup();
        MyAddressActivity list = screen.get();
        waitUntil(() -> texts(list).contains("西湖路1号"));
        click(row(list.findViewById(R.id.recycler_view), "西湖路1号").findViewById(R.id.iv_edit));
        AddressDetailsActivity edit = next(list, AddressDetailsActivity.class);
        EditText detail = edit.findViewById(R.id.et_address_details);
        // The form is filled from the network after the screen opens, so the detail field is
        // awaited first.
        waitUntil(() -> "西湖路1号".equals(detail.getText().toString()));
        assertTrue(texts(edit).contains("赵六\n手机号码\n13600002222\n所在地区\n浙江省\n杭州市\n西湖区"));
        detail.setText("西湖路2号");
        click(edit.findViewById(R.id.tv_right_header));
        waitUntil(() -> "修改成功".equals(toast()));
        assertTrue(edit.isFinishing());

        screen.pause().resume();
        waitUntil(() -> texts(list).contains("西湖路2号"));
        // The edit replaces the old detail instead of adding a second address.
        assertFalse(texts(list).contains("西湖路1号"));
        assertTrue(texts(list).contains("浙江省杭州市西湖区"));
    }

    @Test
    public void deleteAnAddressAfterConfirming() throws Exception {
        String token = login("13800000203");
        address(token, "家", "13600002222", "家园路3号", "110101");
        address(token, "公司", "13600003333", "公司路9号", "110102");
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        waitUntil(() -> texts(list).contains("家园路3号") && texts(list).contains("公司路9号"));
        View rows = list.findViewById(R.id.recycler_view);
        // Not asked for a result: a tap on a row returns nothing.
        click(row(rows, "公司路9号"));
        assertFalse(list.isFinishing());

        click(row(rows, "家园路3号").findViewById(R.id.iv_delete));
        // Deleting asks first, in the latest dialog shown.
        CustomCenterDialog dialog = (CustomCenterDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_sign_positive));
        waitUntil(() -> !texts(list).contains("家园路3号"));
        assertTrue(texts(list).contains("公司路9号"));
        // Also checked on the server, so the row did not just vanish from the screen.
        assertFalse(postAs(token, "v1/malladdress/addresslist", "{}").contains("家园路3号"));
    }

    @Test
    public void confirmOrderChoosesAnotherAddressAndShipsThere() throws Exception {
        String token = login("13800000204");
        address(token, "默认", "13500003333", "默认路1号", "310104");
        address(token, "公司", "13400004444", "公司路9号", "440106");
        MallGoodsActivity confirm = open(MallGoodsActivity.class, "goodStr", "5:1:51");
        waitUntil(() -> texts(confirm).contains("合计：100"));
        // The phone shows with its middle four digits masked (13500003333 as 135****3333), and the
        // region parts are joined by underscores.
        assertTrue(texts(confirm).contains("默认\n135****3333\n上海市_上海市_徐汇区\n默认路1号"));

        click(confirm.findViewById(R.id.lin_address));
        // The confirm screen starts the address list for a result, unlike the plain list opened in
        // the other tests.
        ShadowActivity.IntentForResult asked = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(MyAddressActivity.class.getName(), asked.intent.getComponent().getClassName());
        MyAddressActivity pick = Robolectric.buildActivity(MyAddressActivity.class, asked.intent).setup().get();
        // Setting the caller is what makes the list treat a row tap as a pick: it returns the
        // address and finishes.
        shadowOf(pick).setCallingActivity(new ComponentName(confirm, MallGoodsActivity.class));
        waitUntil(() -> texts(pick).contains("公司路9号"));
        click(row(pick.findViewById(R.id.recycler_view), "公司路9号"));
        assertTrue(pick.isFinishing());
        // The result is handed back by hand, as the system would do when the list closes.
        shadowOf(confirm).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(texts(confirm).contains("公司\n134****4444\n广东省_广州市_天河区\n公司路9号"));

        click(confirm.findViewById(R.id.tv_charge));
        waitUntil(confirm::isFinishing);
        String orders = postAs(token, "v1/mallorder/mallorderlist", "{\"page\":0,\"type\":\"0\"}");
        // The greedy leading .* makes the capture take the last order_id in the response text. A
        // response with no order_id is returned unchanged.
        String orderId = orders.replaceAll("(?s).*\"order_id\":\"([^\"]+)\".*", "$1");
        String shipped = postAs(token, "v1/mallorder/mallorderdetail", "{\"order_id\":\"" + orderId + "\"}");
        // The shipped order carries the picked address's contact, not the default one.
        assertTrue(shipped.contains("\"a_user_name\":\"公司\""));
    }
}
