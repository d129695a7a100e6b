/*
 * Lets the user create a delivery address or edit an existing one. Which one depends on whether
 * start received an "a_id" value. With an id, initView asks the presenter for the stored record,
 * and addressdetail fills the form and the remembered area id. Tapping the address row loads the
 * area tree through the presenter. getarealist turns that tree into three index-aligned picker
 * lists, and the picker's selection writes the shown names and areaId. Saving checks four inputs
 * in turn and then calls addressadd or addressupdate; both success callbacks show a toast and
 * close the screen.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.AddressBean;
import com.fendato.sanshiapp.bean.AreaListBean;
import com.fendato.sanshiapp.presenter.AddressDetailsPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class AddressDetailsActivity extends BaseActivity<AddressDetailsPresenter> implements AddressDetailsPresenter.View {
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.et_address_details)
    EditText etAddressDetails;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    /**
     * Id of the address being edited. Null or empty means a new address, and this decides between
     * addressadd and addressupdate on save.
     */
    private String a_id;
    /**
     * First picker level, replaced by the presenter's list each time the area tree arrives.
     */
    private List<AreaListBean> options1Items = new ArrayList<>();
    /**
     * For each province index, its cities; options3Items holds, for each province and city index,
     * that city's areas. Positions in all three lists line up with the picker's column positions.
     */
    private ArrayList<ArrayList<AreaListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaListBean>>> options3Items = new ArrayList<>();

    @Override
    public void initPresenter() {

        // Registers this activity as the presenter's view so addressdetail, addressadd,
        // addressupdate and getarealist are called back here.
        mPresenter.setVM(this);
    }

    /**
     * Pass null or an empty id to add a new address, or an existing id to load and edit it.
     */
    public static void start(Context context, String a_id) {
        Intent intent = new Intent(context, AddressDetailsActivity.class);
        intent.putExtra("a_id", a_id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The header's right text serves as the save button, handled by the tv_right_header case
        // in onViewClicked.
        tvRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        tvRightHeader.setText("保存");
        tvTitleHeader.setText("添加地址");
        // Read before the detail request, and kept so the same id is later sent to addressupdate.
        a_id = getIntent().getStringExtra("a_id");
        if (!TextUtils.isEmpty(a_id)) {
            mPresenter.addressdetail(a_id);
        }


    }
    /**
     * Area id sent on save. It comes either from the loaded record or from the picker's third
     * level, and an empty value blocks saving.
     */
    private String areaId;

    @OnClick({R.id.btn_back_header, R.id.lin_address, R.id.tv_right_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.lin_address:
                // Each tap requests the area list again; the picker is built and shown only when
                // getarealist is called back.
                mPresenter.getarealist();
                break;
            case R.id.tv_right_header:
                // Checks run in the order name, phone, detailed address, area. The first empty one
                // shows its prompt and stops the save.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUitl.showShort("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUitl.showShort("请填写联系电话");
                    return;
                }
                if (TextUtils.isEmpty(etAddressDetails.getText().toString())) {
                    ToastUitl.showShort("请填写具体地址");
                    return;
                }
                if (TextUtils.isEmpty(areaId)) {
                    ToastUitl.showShort("请选择所在地区");
                    return;
                }
                // The default flag is sent as "2" for a ticked box and "1" otherwise, the same
                // code addressdetail reads back.
                if (TextUtils.isEmpty(a_id)) {
                    mPresenter.addressadd(etName.getText().toString(), etPhone.getText().toString(),
                            etAddressDetails.getText().toString(), areaId, cbCheck.isChecked() ? "2" : "1");
                } else {
                    mPresenter.addressupdate(a_id, etName.getText().toString(), etPhone.getText().toString(),
                            etAddressDetails.getText().toString(), areaId, cbCheck.isChecked() ? "2" : "1");

                }
                break;
        }
    }

    @Override
    public void addressdetail(AddressBean data) {
        etName.setText(data.getA_user_name());
        etPhone.setText(data.getA_user_phone());

        etAddressDetails.setText(data.getA_user_address());
        // The path holds province, city and area names joined by underscores, so "A_B_C" fills the
        // three labels with A, B and C.
        if (!TextUtils.isEmpty(data.getA_areaid_path_sn())) {
            String[] split = data.getA_areaid_path_sn().split("_");
            tvSheng.setText(split[0]);
            tvShi.setText(split[1]);
            tvArea.setText(split[2]);
        }
        // Only the value "2" marks a default address.
        cbCheck.setChecked(data.getA_default().equals("2"));
        // Restoring the stored area id lets an unchanged address be saved without opening the
        // picker again.
        areaId = data.getA_areaid();
    }

    @Override
    public void addressadd() {
        ToastUitl.showShort("添加成功");
        finish();
    }

    @Override
    public void addressupdate() {
        ToastUitl.showShort("修改成功");
        finish();
    }

    @Override
    public void getarealist(List<AreaListBean> list) {
        // The two nested lists are reused between loads, so they are cleared before rebuilding;
        // options1Items simply points at the new list.
        options1Items = list;
        options2Items.clear();
        options3Items.clear();
        // getL on a province gives its cities, and getL on a city gives its areas. For example, a
        // province whose two cities have 3 and 0 areas adds a two-city list to options2Items and a
        // list of lists sized 3 and 0 to options3Items.
        for (int i = 0; i < list.size(); i++) {
            ArrayList<AreaListBean> tempList = new ArrayList<>();
            ArrayList<ArrayList<AreaListBean>> tempSubList = new ArrayList<>();
            for (int j = 0; j < list.get(i).getL().size(); j++) {
                tempList.add(list.get(i).getL().get(j));
                ArrayList<AreaListBean> tempSub2List = new ArrayList<>();
                tempSub2List.addAll(list.get(i).getL().get(j).getL());
                tempSubList.add(tempSub2List);
            }
            options2Items.add(tempList);
            options3Items.add(tempSubList);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // The size checks cover a province with no cities or a city with no areas: the
                // name becomes empty instead of indexing into an empty list.
                String city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getCn() : "";

                String area = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3).getCn() : "";

                // Only the third-level entry supplies the id that is sent on save; the province
                // and city give names only, so a city with no areas leaves none.
                areaId = area.isEmpty() ? "" : options3Items.get(options1).get(option2).get(options3).getAid();

                tvSheng.setText(province);
                tvShi.setText(city);
                tvArea.setText(area);

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The second and third lists are indexed by the first- and second-level choices, which
        // gives the picker its three linked columns.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_details;
    }
}
