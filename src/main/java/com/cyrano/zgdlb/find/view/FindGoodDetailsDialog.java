/*
 * Bottom-anchored dialog that shows one credits-store item, lets the user pick a quantity, and
 * opens FindOrderDetailsActivity with the item and that quantity. The item arrives as a
 * serializable argument from newInstance and is read back in initView. The quantity lives in
 * mCurrentNumber, starts at 1 and is capped by the item's usable stock. The total credits line is
 * recomputed as quantity times the rounded unit price, both at setup and after each plus or minus
 * click.
 */
package com.cyrano.zgdlb.find.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.find.activity.FindOrderDetailsActivity;
import com.cyrano.zgdlb.utils.FhfxUtil;

public class FindGoodDetailsDialog extends BaseDialogFragment {

    /**
     * The same key names both the fragment argument and the item extra sent to
     * FindOrderDetailsActivity.
     */
    private static final String ARGS_ITEM = "CreditsGoodsListItem";
    @BindView(R.id.plus)
    ImageView mPlus;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.reduce)
    ImageView mReduce;
    @BindView(R.id.dialog_goods_btn)
    TextView mDialogGoodsBtn;
    @BindView(R.id.dialog_image)
    ImageView mDialogImage;
    @BindView(R.id.dialog_credits)
    TextView mDialogCredits;
    @BindView(R.id.dialog_sum_credits)
    TextView mSumCredits;
    private CreditsGoodsListItem mGoodsListItem;
    /**
     * Never below 1, and the plus handler caps it at the usable stock.
     */
    private int mCurrentNumber = 1;


    /**
     * Create the dialog through this method, because initView reads the item from these arguments.
     */
    public static FindGoodDetailsDialog newInstance(CreditsGoodsListItem item) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_ITEM, item);
        FindGoodDetailsDialog fragment = new FindGoodDetailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View parentView) {
        mGoodsListItem = (CreditsGoodsListItem) getArguments().getSerializable(ARGS_ITEM);

        Glide.with(getContext())
                .load(mGoodsListItem.getCoverImage())
                .asBitmap()
                .into(mDialogImage);
        mNumber.setText(String.valueOf(mCurrentNumber));
        mDialogCredits.setText(getString(R.string.credits,
                FhfxUtil.formatCreditsPrices(mGoodsListItem.getGoodsCreidtsPrice())));
        // The price string is parsed as a float and rounded before multiplying. For example, price
        // "12.6" rounds to 13, so quantity 2 shows 26. A price that is not a number makes
        // Float.valueOf throw.
        int sum = mCurrentNumber * Math.round(Float.valueOf(mGoodsListItem.getGoodsCreidtsPrice()));
        mSumCredits.setText(getString(R.string.find_sum_credits, String.valueOf(sum)));

        mDialogGoodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The item extra reuses the argument key, and the chosen quantity travels under
                // "currentNumber".
                getActivity().startActivity(new Intent(getActivity(), FindOrderDetailsActivity.class)
                        .putExtra(ARGS_ITEM, mGoodsListItem)
                        .putExtra("currentNumber", mCurrentNumber));
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_good_details;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless transparent style is set in onCreate so that it applies before the dialog
        // is built.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full screen width with height fitted to content, set in onStart because the dialog
        // window exists by then.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.plus, R.id.reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plus:
                // The quantity cannot exceed the available stock
                if (mCurrentNumber < Integer.valueOf(mGoodsListItem.getGoodsUsableStock())) {
                    mCurrentNumber += 1;
                    mNumber.setText(String.valueOf(mCurrentNumber));
                }
                break;
            case R.id.reduce:
                // Decrements stop at 1, so the quantity never reaches zero.
                if (mCurrentNumber > 1) {
                    mCurrentNumber -= 1;
                    mNumber.setText(String.valueOf(mCurrentNumber));
                }
                break;
        }
        // Runs after either branch, including clicks that hit a limit, so the total always matches
        // the shown quantity.
        int sum = mCurrentNumber * Math.round(Float.valueOf(mGoodsListItem.getGoodsCreidtsPrice()));
        mSumCredits.setText(getString(R.string.find_sum_credits, String.valueOf(sum)));
    }
}
