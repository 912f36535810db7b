/*
 * Shows one credits-shop item passed in by the caller and lets the user start an exchange.
 * onCreate binds the views, then initializeView reads the CreditsGoodsListItem extra, loads its
 * cover with Glide and fills in the name, price and description. If the usable stock parses to
 * zero or less, changeExchangeButtonState disables the exchange button and gives it the
 * out-of-stock look; otherwise the button keeps the state set in its layout. Tapping the button
 * opens FindGoodDetailsDialog for the same item.
 */
package com.cyrano.zgdlb.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.find.view.FindGoodDetailsDialog;
import com.cyrano.zgdlb.utils.FhfxUtil;

/**
 * 商品详情
 */

public class FindGoodDetailsActivity extends BaseActivity {
    
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.goods_image)
    ImageView mGoodsImage;
    @BindView(R.id.goods_name)
    TextView mGoodsName;
    @BindView(R.id.good_score)
    TextView mGoodScore;
    @BindView(R.id.goods_btn)
    Button mGoodsBtn;
    @BindView(R.id.good_description)
    TextView mGoodDescription;
    
    /**
     * States accepted by changeExchangeButtonState; the values serve only as distinct case labels.
     */
    private static final int EXCHANGE_BUTTON_STATE_NORMAL = 256;//正常
    private static final int EXCHANGE_BUTTON_STATE_OUT_STOCK = 257;//缺货中
    private static final int EXCHANGE_BUTTON_STATE_END = 258;//已兑换
    private static final int EXCHANGE_BUTTON_STATE_FAILURE = 259;//兑换失败
    private static final int EXCHANGE_BUTTON_STATE_DOING = 260;//兑换中
    private static final int EXCHANGE_BUTTON_STATE_SUCCESS = 261;//兑换成功
    
    /**
     * Intent extra key under which the caller passes the CreditsGoodsListItem.
     */
    public static final String EXTRA_ITEM = "CreditsGoodsListItem";
    private CreditsGoodsListItem mGoodsListItem;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_good_details);
        ButterKnife.bind(this);
        initializeView();
    }
    
    private void initializeView() {
        mTitle.setText("商品详情");
        
        // A missing extra leaves this null, and the Glide call below then throws.
        mGoodsListItem = ( CreditsGoodsListItem )getIntent().getSerializableExtra(EXTRA_ITEM);
        
        Glide.with(this)
                .load(mGoodsListItem.getCoverImage())
                .asBitmap()
                .into(mGoodsImage);
        mGoodsName.setText(mGoodsListItem.getGoodsName());
        // FhfxUtil turns the raw credits price into display text.
        mGoodScore.setText(FhfxUtil.formatCreditsPrices(mGoodsListItem
                .getGoodsCreidtsPrice()));
        mGoodDescription.setText(mGoodsListItem.getGoodsIntroduce());
        
        // Stock arrives as a string, and Integer.valueOf throws NumberFormatException if it is
        // null or not a whole number. For example, "5" gives 5 and the button stays as laid out,
        // while "0" or "-1" switch it to out of stock.
        String usableStock = mGoodsListItem.getGoodsUsableStock();
        int stock = Integer.valueOf(usableStock);
        if (stock<=0) {
            changeExchangeButtonState(EXCHANGE_BUTTON_STATE_OUT_STOCK);
        }
    }
    
    /**
     * Sets the enabled flag, label and background for one state, and unknown values fall through
     * to default and change nothing. The success, end and out-of-stock states also remove the
     * button's click listener, while the failure state leaves it enabled and listening.
     */
    private void changeExchangeButtonState( int state) {
        switch (state) {
            case EXCHANGE_BUTTON_STATE_NORMAL:
                mGoodsBtn.setEnabled(true);
                mGoodsBtn.setText("立即兑换");
                mGoodsBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_red));
                break;
            case EXCHANGE_BUTTON_STATE_DOING:
                mGoodsBtn.setEnabled(false);
                mGoodsBtn.setText("兑换中...");
                mGoodsBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                break;
            case EXCHANGE_BUTTON_STATE_SUCCESS:
                mGoodsBtn.setEnabled(true);
                mGoodsBtn.setText("兑换成功");
                mGoodsBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                mGoodsBtn.setOnClickListener(null);
                break;
            case EXCHANGE_BUTTON_STATE_FAILURE:
                mGoodsBtn.setEnabled(true);
                mGoodsBtn.setText("兑换失败");
                mGoodsBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                break;
            case EXCHANGE_BUTTON_STATE_END:
                mGoodsBtn.setEnabled(false);
                mGoodsBtn.setText("已兑换");
                mGoodsBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                mGoodsBtn.setOnClickListener(null);
                break;
            case EXCHANGE_BUTTON_STATE_OUT_STOCK:
                mGoodsBtn.setEnabled(false);
                mGoodsBtn.setText("缺货中");
                mGoodsBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                mGoodsBtn.setOnClickListener(null);
                break;
            default:
                break;
        }
    }
    
    /**
     * The back image leaves the screen; goods_btn opens the dialog, tagged with its class name. A
     * disabled button sends no clicks, so an out-of-stock item never reaches the goods_btn case.
     */
    @OnClick({R.id.back_image, R.id.goods_btn})
    public void onViewClicked( View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.goods_btn:
                // The dialog receives the same item that this screen displays.
                FindGoodDetailsDialog.newInstance(mGoodsListItem)
                        .show(getSupportFragmentManager(), FindGoodDetailsDialog.class.getName());
                break;
            default:
                break;
        }
    }
    
}
