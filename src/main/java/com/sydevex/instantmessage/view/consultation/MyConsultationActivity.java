/*
 * Shows the user's consultation list as plain text rows. initViews sets the layout and asks the
 * view model for the list; the success callback then turns each returned PersonItem into one line,
 * which showRows writes into the root LinearLayout. A failure shows the response message in a
 * toast. The binding field is set only in initViews, so both list callbacks rely on it having run
 * first.
 */
package com.sydevex.instantmessage.view.consultation;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.PersonItemModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ActivityMyConsultationBinding;
import com.sydevex.instantmessage.viewmodel.consultation.MyConsultationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's consultations, a row each with its last message. Nothing in this build opens it: its
 * route does.
 */
@Route(path = "/instantmessage/my_consultation")
public class MyConsultationActivity extends BaseActivity {

    /**
     * Created with the activity and returned from initViewModel, so the base class and initViews
     * share one instance.
     */
    private final MyConsultationViewModel viewModel = new MyConsultationViewModel();
    private ActivityMyConsultationBinding binding;

    @Override
    protected BaseViewModel initViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_consultation);
        // Must follow setContentView, because the reply lands in onOperationSucc, which reads
        // binding.
        viewModel.getList();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        List<String> rows = new ArrayList<>();
        // The cast assumes the list is the only request this screen sends; a reply of another type
        // would throw ClassCastException.
        List<PersonItemModel.PersonItemRspModel.PersonItem> items = ((PersonItemModel.PersonItemRspModel) baseRspModel).data;
        // A null data list counts as empty, so the no-data row is shown instead of a
        // NullPointerException.
        for (PersonItemModel.PersonItemRspModel.PersonItem item : items == null ? new ArrayList<PersonItemModel.PersonItemRspModel.PersonItem>() : items) {
            // Example: chatName A, lastMsgText hi, lastMsgTime 12:00 and 3 unread give A  hi
            // 12:00  (3); with 0 unread, the bracketed count is left off.
            rows.add(item.chatName + "  " + item.lastMsgText + "  " + item.lastMsgTime + (item.unReadMsgs > 0 ? "  (" + item.unReadMsgs + ")" : ""));
        }
        // Casts the layout's root to LinearLayout, and the rows go straight into it.
        showRows((LinearLayout) binding.getRoot(), rows);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        ToastUtil.showToast(baseRspModel.getMessage());
    }

    /**
     * Puts a text row in the list for each line, or the no-data text when there are none.
     */
    static void showRows(LinearLayout list, List<String> rows) {
        // Clears earlier rows, so a repeated reply replaces the list rather than appending to it.
        list.removeAllViews();
        if (rows.isEmpty()) {
            // Adds to the caller's list, so rows must be mutable; an empty immutable list would
            // throw here.
            rows.add(list.getContext().getString(R.string.temp_nodata));
        }
        for (String row : rows) {
            TextView text = new TextView(list.getContext());
            // Padding of 30 is in pixels, not dp.
            text.setPadding(30, 30, 30, 30);
            text.setText(row);
            list.addView(text);
        }
    }
}
