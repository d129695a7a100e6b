/*
 * Shows a shopping cart above a two-column grid of recommended goods, keeps a running total and a
 * select-all state, and hands the selected items to checkout. The ShoppingCarPresenter reloads
 * both lists on every onResume and answers through shoppingcartlist and recommendgoods.
 * ShopCarAdapter reports deletions and selection changes back through listeners. totalPrice and
 * allSelect are recomputed from the adapter's data when the list loads or an item's selection
 * changes, and the select-all button sets them directly.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.CoinGoodsAdapter;
import com.fendato.sanshiapp.adapter.ShopCarAdapter;
import com.fendato.sanshiapp.bean.MallListBean;
import com.fendato.sanshiapp.bean.ShoppingCarBean;
import com.fendato.sanshiapp.presenter.ShoppingCarPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopCarActivity extends BaseActivity<ShoppingCarPresenter> implements ShoppingCarPresenter.View {

    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.re_shopping_car)
    RecyclerView reShoppingCar;
    @BindView(R.id.re_recommend)
    RecyclerView reRecommend;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;


    public static void start(Context context) {
        Intent starter = new Intent(context, ShopCarActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("购物车");

        // Recommended goods are laid out two per row.
        reRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        coinGoodsAdapter = new CoinGoodsAdapter(R.layout.item_coin_goods, new ArrayList<>());
        coinGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the detail page for the goods_id of the tapped recommendation.
                MallGoodDetailsActivity.start(ShopCarActivity.this,coinGoodsAdapter.getItem(position).getGoods_id());


            }
        });
        reRecommend.setAdapter(coinGoodsAdapter);
        shopCarAdapter = new ShopCarAdapter(R.layout.item_shopping_car, new ArrayList<>());
        // Shown by the adapter when the cart has no items; it is inflated without a parent.
        View empty = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView tv = empty.findViewById(R.id.tv_empty);
        tv.setText("暂无商品");
        shopCarAdapter.setEmptyView(empty);
        shopCarAdapter.setOnDeleteListener(new ShopCarAdapter.OnDeleteListener() {
            @Override
            public void click(String shoppingcartid) {
                // The adapter passes the cart row id; after a successful delete, shoppingcartdel()
                // reloads the list.
                mPresenter.shoppingcartdel(shoppingcartid);

            }
        });
        shopCarAdapter.setOnSelectListener(new ShopCarAdapter.OnSelectListener() {
            @Override
            public void click() {
                // Recomputes from scratch after each toggle: selected rows of 2 × 100 and 1 × 50
                // give a total of 250.
                totalPrice = 0;
                // Starts true only for a non-empty cart; any unselected row clears it, so an empty
                // cart never shows as all selected.
                allSelect = !shopCarAdapter.getData().isEmpty();
                for (ShoppingCarBean shoppingCarBean : shopCarAdapter.getData()) {
                    if (shoppingCarBean.isSelect()) {
                        totalPrice = totalPrice + shoppingCarBean.getCart_num() * shoppingCarBean.getClass_points();
                    } else {
                        allSelect = false;
                    }
                }
                tvAllSelect.setSelected(allSelect);
                tvTotal.setText("合计：" + totalPrice);
            }
        });

        reShoppingCar.setLayoutManager(new LinearLayoutManager(this));
        reShoppingCar.setAdapter(shopCarAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are fetched on every resume, so the cart is fresh again after returning from
        // a detail or checkout page.
        mPresenter.mallgoodslist();
        mPresenter.shoppingcartlist();
    }

    /**
     * Sum of cart_num × class_points over the selected rows.
     */
    private int totalPrice = 0;
    /**
     * True only when the cart is non-empty and every row is selected; it decides which way the
     * select-all button toggles.
     */
    private boolean allSelect = false;
    CoinGoodsAdapter coinGoodsAdapter;
    ShopCarAdapter shopCarAdapter;
    /**
     * Checkout string made of goods_id:cart_num:class_id entries joined by commas.
     */
    private String goodsStr;

    @OnClick({R.id.btn_back_header, R.id.tv_all_select, R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_all_select:
                // Toggles on the stored flag rather than on the rows. Selecting all sums every
                // row; clearing all leaves the total at 0. With an empty cart, neither loop runs.
                totalPrice = 0;
                if (!allSelect) {
                    for (ShoppingCarBean shoppingCarBean : shopCarAdapter.getData()) {
                        shoppingCarBean.setSelect(true);
                        totalPrice = totalPrice + shoppingCarBean.getCart_num() * shoppingCarBean.getClass_points();
                        allSelect = true;
                    }
                } else {
                    for (ShoppingCarBean shoppingCarBean : shopCarAdapter.getData()) {
                        shoppingCarBean.setSelect(false);
                        allSelect = false;
                    }
                }

                tvAllSelect.setSelected(allSelect);
                tvTotal.setText("合计：" + totalPrice);
                // The rows' beans were changed in place, so the list must be redrawn to show the
                // new check states.
                shopCarAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_charge:
                // Reset so that an earlier tap's selection is not carried over. Rows (5, 2, 9) and
                // (7, 1, 3) give 5:2:9,7:1:3.
                goodsStr = "";
                for (ShoppingCarBean shoppingCarBean : shopCarAdapter.getData()) {
                    if(shoppingCarBean.isSelect()) {
                        if (TextUtils.isEmpty(goodsStr)) {
                            goodsStr = shoppingCarBean.getGoods_id() + ":" + shoppingCarBean.getCart_num() + ":" + shoppingCarBean.getClass_id();
                        } else {
                            goodsStr = goodsStr + "," + shoppingCarBean.getGoods_id() + ":" + shoppingCarBean.getCart_num() + ":" + shoppingCarBean.getClass_id();
                        }
                    }
                }
                // With no row selected, an empty string is passed.
                MallGoodsActivity.start(ShopCarActivity.this,goodsStr);

                break;
        }
    }

    @Override
    public void shoppingcartlist(List<ShoppingCarBean> list) {
        // Replaces the rows, then derives the total and the select-all state from the select flags
        // of the new data.
        shopCarAdapter.setNewData(list);
        totalPrice = 0;
        allSelect = !shopCarAdapter.getData().isEmpty();
        for (ShoppingCarBean shoppingCarBean : shopCarAdapter.getData()) {
            if (shoppingCarBean.isSelect()) {
                totalPrice = totalPrice + shoppingCarBean.getCart_num() * shoppingCarBean.getClass_points();
            } else {
                allSelect = false;
            }
        }
        tvAllSelect.setSelected(allSelect);
        tvTotal.setText("合计：" + totalPrice);
    }

    @Override
    public void recommendgoods(MallListBean bean) {
        // Replaces the recommended grid with the server's list.
        coinGoodsAdapter.setNewData(bean.getList());
    }

    @Override
    public void shoppingcartdel() {
        // Reloads the cart after a deletion; the reload recomputes the total and the select-all
        // state.
        mPresenter.shoppingcartlist();
    }
}
