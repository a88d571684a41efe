package chat.actionsheet.android.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * An action sheet: a title, a list of items and a cancel button; tapping an item reports its
 * position.
 */
public class AndroidActionSheetFragment extends DialogFragment {
    private String mTitle;
    private String[] mItems = new String[0];
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static Builder build(FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(mTitle)
                .setItems(mItems, (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onItemClick(which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public static class Builder {
        /**
         * ITEM lists plain items; the sheet has no other kind.
         */
        public enum CHOICE {
            ITEM
        }

        private final FragmentManager mFragmentManager;
        private final AndroidActionSheetFragment mFragment = new AndroidActionSheetFragment();
        private String mTag = "AndroidActionSheetFragment";

        Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setChoice(CHOICE choice) {
            return this;
        }

        public Builder setTitle(String title) {
            mFragment.mTitle = title;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setItems(String[] items) {
            mFragment.mItems = items;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            mFragment.mListener = listener;
            return this;
        }

        public AndroidActionSheetFragment show() {
            mFragment.setRetainInstance(true);
            mFragment.show(mFragmentManager, mTag);
            return mFragment;
        }
    }
}
