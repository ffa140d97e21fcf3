/*
 * Shows one comment as a list header with its replies below it, and lets the user reply or delete
 * their own replies. ARouter injection fills mParameter in initViewModel. onCreate builds a
 * header-wrapped adapter over the comment's own children list, and initData fills the header. Save
 * and delete requests go through CommentsViewModel, and their responses come back through
 * onOperationSucc or onOperationFail. Each save result is appended to the shared list, and finish
 * hands that list back to the caller as the result under DATA_CHILD.
 */
package com.sydevex.browser.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ConsultPopWindow;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.baseframework.viewmodel.AddPointsViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.browser.R2;
import com.sydevex.runtimeconfig.comments.common.InfoEvalDialogFragment;
import com.sydevex.runtimeconfig.comments.model.BusCommentDelModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentSaveModel;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.comments.viewModel.CommentsViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

@Route(path = "/web_view/info_reply_detail")
public class InfoReplyDetailActivity extends BaseActivity {

    /**
     * Result extra key under which finish returns the reply list.
     */
    public static String DATA_CHILD = "childData";

    @Autowired
    public RTCModuleConfig.NewsReplyListParameter mParameter;//所有参数都在parameter封装

    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.tv_comment_hint)
    TextView tvCommentHint;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.ll_default)
    LinearLayout llDefault;
    @BindView(R2.id.tv_comment_save)
    View tvCommentSave;
    @BindView(R2.id.ll_full_board)
    LinearLayout llFullBoard;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fl_comment_icon)
    FrameLayout flCommentIcon;
    @BindView(R2.id.tv_good)
    LikeView tvGood;

    /**
     * The same list object as mParameter.item.children, so appending a saved reply also changes
     * the injected item.
     */
    private ArrayList<CommentsModel.CommentsRspModel.CommentsRspDataItem> mData;
    /**
     * Draft text carried between input dialogs. Cancel stores it, and a successful save clears it.
     */
    private String mEditLast;
    private CommentsViewModel viewModel;
    private String mPersonId;
    /**
     * Row awaiting server confirmation of deletion; consumed and cleared by onDelSuccess.
     */
    private CommentsModel.CommentsRspModel.CommentsRspDataItem mDelItem;

    /**
     * Header views are looked up by hand in onCreate from the inflated header layout.
     */
    CircleImageView ivHead;
    TextView tvName;
    TextView tvTime;
    TextView expandTvContent;
    TextView tvMsg;


    @Override
    protected BaseViewModel initViewModel() {
        // Must run before onCreate reads mParameter; base code calls this method to obtain the
        // ViewModel whose responses feed onOperationSucc and onOperationFail.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_reply_detail);
        ButterKnife.bind(this);

        // Compared with each row's personId to decide whether its delete button shows.
        mPersonId = ArchitectureApplication.mUserCache.getUser().getPersonId();
        // Load-more is off, but the response handlers still call finishLoadMore.
        refreshLayout.setEnableLoadMore(false);

        tvCommentHint.setText(getString(R.string.reply_someone, mParameter.item.userName));
        // Must follow ButterKnife.bind, because setting a click listener there makes the view
        // clickable again.
        tvCommentSave.setClickable(false);

        tvGood.setVisibility(View.GONE);
        flCommentIcon.setVisibility(View.GONE);

        rv.setLayoutManager(new LinearLayoutManager(this));

        // If children is null, the adapter and later mData.add receive null.
        mData = mParameter.item.children;

        CommonAdapter<CommentsModel.CommentsRspModel.CommentsRspDataItem> adapter = new
                CommonAdapter<CommentsModel.CommentsRspModel.CommentsRspDataItem>(this, R.layout.item_activity_vellator_news, mData) {
                    @Override
                    protected void convert(ViewHolder holder, CommentsModel.CommentsRspModel.CommentsRspDataItem item, int position) {

                        ImageLoadUtil.loadHeadImage(mContext, item.userHead, holder.getView(R.id.iv_head));

                        holder.setText(R.id.tv_name, item.userName);
                        holder.setText(R.id.tv_time, PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(item.createDate, PrettyDateFormat.sf)));

                        String content;
                        // State 9 marks a deleted reply; onDelSuccess sets it locally and the row
                        // then shows a placeholder text.
                        boolean isDel = item.state == 9;
                        if (isDel) {
                            content = mContext.getString(R.string.commit_is_delete);
                        } else {
                            content = item.content;
                        }
                        // parentId is a string parsed to an integer here, and a non-numeric value
                        // throws NumberFormatException. A reply whose parent is the main comment
                        // shows plain text, and any other reply gets the parent's name before it.
                        if (item.mainId == Integer.valueOf(item.parentId)) {
                            holder.setText(R.id.expand_tv_content, content);
                        } else {
                            String strReply = getString(R.string.reply_someone_and, item.parentUserName, content);
                            SpannableString ss = new SpannableString(strReply);
                            // Assumes the formatted text starts with two characters, then the
                            // parent name, then one more character. For a parent named "Ann", len1
                            // is 3 + 2 + 1 = 6: indices 0 to 1 are grey and normal, 2 to 5 dark
                            // and bold, and 6 to the end grey content.
                            int len1 = item.parentUserName.length() + 2 + 1;
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), len1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new StyleSpan(Typeface.BOLD), 2, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new StyleSpan(Typeface.NORMAL), len1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView) holder.getView(R.id.expand_tv_content)).setText(ss);
                        }
                        // Only the author sees the delete button, and never on an already deleted
                        // row.
                        boolean canDel = !TextUtils.isEmpty(item.personId) && item.personId.equals(mPersonId) && !isDel;
                        holder.getView(R.id.tv_del).setVisibility(canDel ? View.VISIBLE : View.GONE);
                        // Listeners are set on every bind because holders are recycled across rows
                        // and each must capture its current item.
                        holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogueUtil.showYesOrNoDialog(mContext, mContext.getString(R.string.str_hint),
                                        mContext.getString(R.string.sure_del_commit),
                                        new DialogueUtil.DialogOKInterface() {
                                            @Override
                                            public void onDialogListener(AlertDialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onDialogCancelListener(AlertDialog dialog) {
                                                // The row is remembered here and marked deleted
                                                // in onDelSuccess, which then redraws the list so the
                                                // placeholder appears.
                                                mDelItem = item;
                                                viewModel.delCommit(String.valueOf(item.id));
                                                dialog.dismiss();
                                            }
                                        });
                            }
                        });
                        // Tapping a row makes that reply the parent of the next saved reply.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setReplyMsg(item);
                            }
                        });
                        holder.setOnLongClickListener(R.id.expand_tv_content, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Shows the stored content even on rows displaying the deleted
                                // placeholder.
                                new ConsultPopWindow(v.getContext(), item.content, false).show(v);
                                return true;
                            }
                        });
                    }
                };

        // The header takes adapter position 0, so mData index i sits at adapter position i + 1.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_reply_head, null);
        ivHead = headerView.findViewById(R.id.iv_head);
        tvName = headerView.findViewById(R.id.tv_name);
        tvTime = headerView.findViewById(R.id.tv_time);
        expandTvContent = headerView.findViewById(R.id.expand_tv_content);
        tvMsg = headerView.findViewById(R.id.tv_msg);
        // The header's views were already found above with findViewById.
        ButterKnife.bind(headerView);
        headerAndFooterWrapper.addHeaderView(headerView);
        rv.setAdapter(headerAndFooterWrapper);

        // Runs after the header views are assigned, because it writes into them.
        initData();

    }

    private void initData() {
        // textTitleCenter is bound by ButterKnife in onCreate.
        textTitleCenter.setText("评论详情");

        // The header always shows the main comment passed in, with the same deleted-state
        // placeholder rule as the rows.
        CommentsModel.CommentsRspModel.CommentsRspDataItem infoData = mParameter.item;
        ImageLoadUtil.loadHeadImage(this, infoData.userHead, ivHead);

        tvName.setText(infoData.userName);
        tvTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(infoData.createDate, PrettyDateFormat.sf)));

        boolean isDel = infoData.state == 9;
        String content;
        if (isDel) {
            content = getString(R.string.commit_is_delete);
        } else {
            content = infoData.content;
        }
        expandTvContent.setText(content);
    }

    /**
     * Parent id for the next save, set by setReplyMsg or by the header hint tap before the input
     * dialog opens.
     */
    private int parentId;//评论或回复id

    //回复
    public void setReplyMsg(CommentsModel.CommentsRspModel.CommentsRspDataItem item) {
        parentId = item.id;
        showInput(getString(R.string.reply_someone, item.userName));
    }

    private void showInput(String hint) {
        // Pre-fills the dialog with any unsent draft.
        InfoEvalDialogFragment fragment = InfoEvalDialogFragment.newInstance(hint, mEditLast);
        fragment.setListener(new InfoEvalDialogFragment.OnCommitListener() {
            @Override
            public void onSubmit(String edit) {
                // Empty input sends nothing and leaves the earlier draft in mEditLast.
                if (TextUtils.isEmpty(edit)) {
                    return;
                }
                mEditLast = edit;
                // blockType is parsed as an integer, so a non-numeric value throws here.
                viewModel.busCommentSave(parentId, edit, ArchitectureApplication.mUserCache.getUser().getNickname(), mParameter.blockId, Integer.parseInt(mParameter.blockType), 0, null);
                // Points are requested as soon as the save is sent, before its result arrives.
                AddPointsViewModel addPointsViewModel = new AddPointsViewModel(InfoReplyDetailActivity.this);
                addPointsViewModel.addPoints(4);
            }

            @Override
            public void onCancel(String edit) {
                mEditLast = edit;
            }
        });
        // The hint text doubles as the fragment tag.
        fragment.show(getSupportFragmentManager(), hint);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseModel) {
        refreshLayout.finishLoadMore();
        // A server message, if any, is shown as a toast whatever the request type.
        if (!TextUtils.isEmpty(baseModel.getMessage())) {
            ToastUtil.showToast(this, baseModel.getMessage());
        } else if (baseModel instanceof BusCommentDelModel.BusCommentDelRspModel) {
            ToastUtil.showToast(this, baseModel.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseModel) {
        refreshLayout.finishLoadMore();
        // Dispatches on the response class: save results append a row and delete results mark the
        // pending row.
        if (baseModel instanceof BusCommentSaveModel.BusCommentSaveRspModel) {
            onSaveCommentsSuccess((BusCommentSaveModel.BusCommentSaveRspModel) baseModel);
        } else if (baseModel instanceof BusCommentDelModel.BusCommentDelRspModel) {
            onDelSuccess();
        }
    }

    private void onDelSuccess() {
        // A delete success with no pending row still refreshes the list.
        if (mDelItem != null) {
            mDelItem.state = 9;
            mDelItem = null;
        }
        rv.getAdapter().notifyDataSetChanged();
    }

    private void onSaveCommentsSuccess(BusCommentSaveModel.BusCommentSaveRspModel baseModel) {
        // Clears the draft so the next dialog opens empty.
        mEditLast = null;
        hideSoft();
        llFullBoard.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
        mData.add(baseModel.data);
        rv.getAdapter().notifyDataSetChanged();
        // With the header at position 0, the appended reply sits at position mData.size(). For
        // example, three replies plus one new one put the new row at position 4.
        rv.scrollToPosition(mData.size());
    }

    @Override
    public void finish() {
        // Every exit, including the back button, returns RESULT_OK with the current list, so the
        // caller sees added replies and deleted-state changes.
        Intent intent = new Intent();
        // Requires the list items to be Parcelable.
        intent.putParcelableArrayListExtra(DATA_CHILD, mData);
        setResult(RESULT_OK, intent);
        super.finish();
        // Applied after super.finish so the closing animation overrides the default transition.
        overridePendingTransition(R.anim.normal, R.anim.push_down_out);
    }

    @OnClick({R2.id.btn_title_left, R2.id.tv_comment_hint, R2.id.tv_comment_save})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.tv_comment_hint) { //回复
            // The header hint replies with the parameter's parentId rather than the id of a tapped
            // row.
            parentId = mParameter.parentId;
            showInput(getString(R.string.reply_someone, mParameter.item.userName));
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name used for analytics counting.
        return "资讯评论详情";
    }
}
