/*
 * Shows a bottom-sheet panel for one mall item, where the user picks a variant and a quantity and
 * hands them to a caller. onCreate fills the title, the first image and one radio button per
 * variant from mallGoodsBean. The radio listener keeps classid and the points label in step with
 * the checked variant, and checking the first button fires it once at start. The quantity lives
 * only as text in tvNum, which the minus and plus taps parse and rewrite. lin_add and tv_charge
 * dismiss the dialog, then pass classid and the quantity to the Negetive and Positive callbacks.
 */
package com.fendato.sanshiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.MallGoodsBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class MallGoodsDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.radioGroup)
    MyRadioGroupAuto radioGroup;
    @BindView(R.id.lin_add)
    LinearLayout linAdd;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    /**
     * Display mode from the constructor: 1 hides lin_add, and any other value leaves it shown.
     */
    int type;

    MallGoodsBean mallGoodsBean;
    @BindView(R.id.iv_shoppingcar)
    TextView ivShoppingcar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    /**
     * Id of the checked variant; it stays null when the item has no variants, and then both
     * confirm taps show a toast instead of calling back.
     */
    String classid;

    public void setPositive(Positive positive) {
        this.positive = positive;
    }

    /**
     * Called from tv_charge; it must be set through setPositive before that tap, or the call
     * throws NullPointerException.
     */
    private Positive positive;

    public void setNegetive(Negetive negetive) {
        this.negetive = negetive;
    }

    /**
     * Called from lin_add; it must be set through setNegetive before that tap, for the same
     * reason.
     */
    private Negetive negetive;

    public MallGoodsDialog(Context context, MallGoodsBean mallGoodsBean, int type) {
        super(context, R.style.dialog_style);
        this.mallGoodsBean = mallGoodsBean;
        this.type = type;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //底部弹出对话框
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mall_goods);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        ButterKnife.bind(this);
        if (type == 1) {
            linAdd.setVisibility(View.GONE);
        }
        tvTitle.setText(mallGoodsBean.getGoods_name());
        // Assumes goods_images has at least one entry; only the first one is shown.
        ImageLoaderUtils.displaycorner(getContext(), ivGoods, mallGoodsBean.getGoods_images().get(0));
        // Without variants, the points label, the radio group and classid are all left untouched.
        if (mallGoodsBean.getGoods_class() != null && mallGoodsBean.getGoods_class().size() > 0) {
            tvCoin.setText(mallGoodsBean.getGoods_class().get(0).getClass_points() + "积分");
            // Clearing first keeps child index i aligned with goods_class index i, which the
            // listener relies on.
            radioGroup.removeAllViews();
            // The listener is attached before the buttons are added, so checking the first button
            // below fires it and sets classid and the points label for variant 0.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Scans the children for the checked button rather than mapping checkedId;
                    // every child is a RadioButton, because only RadioButtons are added after the
                    // clear.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        RadioButton btn = (RadioButton) group.getChildAt(i);
                        if (btn.isChecked()) {
                            classid = mallGoodsBean.getGoods_class().get(i).getClass_id();
                            tvCoin.setText(mallGoodsBean.getGoods_class().get(i).getClass_points() + "积分");
                        }
                    }
                }
            });
            RadioButton radioButton;

            for (int i = 0; i < mallGoodsBean.getGoods_class().size(); i++) {
                radioButton = new RadioButton(getContext());
                // Margins and padding here are in pixels, while the text size of 12 is in sp.
                RadioGroup.LayoutParams lp_btn = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                lp_btn.setMargins(20, 0, 0, 0);

                // With the radio circle removed, only the selector_mall background and the gold
                // text remain visible.
                radioButton.setButtonDrawable(null);
                radioButton.setBackgroundResource(R.drawable.selector_mall);
                radioButton.setPadding(20, 20, 20, 20);
                radioButton.setText(mallGoodsBean.getGoods_class().get(i).getClass_name());
                radioButton.setTextSize(12);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.gold));
                radioGroup.addView(radioButton, lp_btn);
                // Checking after addView, and only for i == 0, makes the first variant the
                // default.
                if (i == 0) {
                    radioGroup.check(radioButton.getId());
                }
            }
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_remove, R.id.tv_add, R.id.tv_charge, R.id.lin_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_remove:
                // Clamps at 1: "1" stays "1", while "3" becomes "2".
                if (tvNum.getText().toString().equals("1")) {
                    tvNum.setText("1");
                } else {
                    int num = Integer.parseInt(tvNum.getText().toString());
                    num -= 1;
                    tvNum.setText(num + "");
                }
                break;
            case R.id.tv_add:
                // There is no upper bound: "2" becomes "3". Both branches assume tvNum holds an
                // integer; otherwise parseInt throws NumberFormatException.
                int num1 = Integer.parseInt(tvNum.getText().toString());
                num1 += 1;
                tvNum.setText(num1 + "");
                break;
            case R.id.lin_add:
                // dismiss runs before the callback, which receives the current classid and the
                // parsed count.
                if (TextUtils.isEmpty(classid)) {
                    ToastUitl.showShort("请选择商品属性");
                } else {
                    dismiss();
                    negetive.click(classid, Integer.parseInt(tvNum.getText().toString()));
                }
                break;
            case R.id.tv_charge:
                if (TextUtils.isEmpty(classid)) {
                    ToastUitl.showShort("请选择商品属性");
                } else {
                    dismiss();
                    positive.click(classid, Integer.parseInt(tvNum.getText().toString()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the chosen variant id and the quantity from a tv_charge tap.
     */
    public interface Positive {
        void click(String classid, int num);
    }

    /**
     * Receives the same arguments as Positive, but from a lin_add tap.
     */
    public interface Negetive {
        void click(String classid, int num);
    }
}
