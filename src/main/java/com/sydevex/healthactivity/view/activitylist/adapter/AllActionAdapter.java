/*
 * Feeds a RecyclerView from a list of ActModel entries, picking one of six data-binding row
 * layouts from each entry's type field and filling it from the entry's fields. getItemViewType
 * reads the type, onCreateViewHolder inflates the layout for it into a matching holder class, and
 * onBindViewHolder sends the holder and entry to the bind method for the same type, which casts
 * the holder back. The isMy flag is fixed at construction and hides join, enter or enrol controls
 * in several row kinds. A click listener has effect only on rows bound after it is set; each click
 * reports the row's current layout position and the entry found at that index.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemCompanyActionAdapter1Binding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionDefaultBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionKnowBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionSignInBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionThroughBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionVoteBinding;

import java.util.ArrayList;
import java.util.List;

public class AllActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: refresh and add copy elements in rather than keeping the caller's
     * list. getItems returns this same list, so edits made through it reach the RecyclerView only
     * at the next notify call.
     */
    private final ArrayList<ActModel> data;
    private final Context context;
    /**
     * When true, type 1 and 2 rows make enrollStatus invisible, sign-in rows hide both join and
     * enter, and know rows hide join.
     */
    private final boolean isMy;

    /**
     * Type 2 shares the layout and bind method with type 1 but swaps the form tag's background and
     * colour, hides the enrol time and, in setStatus state 3, uses the enrolled2 text.
     */
    private static final int ACT_SAVE_BEANS_EVERYDAY = 2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Read at bind time only: rows bound while this is null get no click handler until they are
     * bound again.
     */
    private OnItemClickListener onItemClickListener;

    public AllActionAdapter(Context context) {
        this(context, false);
    }

    public AllActionAdapter(Context context, boolean isMy) {
        this.context = context;
        this.isMy = isMy;
        this.data = new ArrayList<>();
    }

    /**
     * Clearing before addAll makes the contents equal to the argument, and notifyDataSetChanged
     * rebinds every visible row.
     */
    public void refresh(List<ActModel> list) {
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries without checking for duplicates; the whole list is
     * redrawn, not just the new range.
     */
    public void add(List<ActModel> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public ArrayList<ActModel> getItems() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same value selects the holder class here and the bind method in onBindViewHolder;
        // any value outside 1 to 6 gets the default layout.
        return data.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The case grouping must stay identical to onBindViewHolder, since each bind method casts
        // the holder to the class made here and a mismatch throws ClassCastException.
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
            case ACT_SAVE_BEANS_EVERYDAY:
                // attachToParent is false because the RecyclerView adds the row view itself.
                ItemCompanyActionAdapter1Binding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_company_action_adapter1,
                                parent, false);
                holder = new ItemViewHolder(binding);
                break;
            case 3: // 签到
                ItemCompanyActionSignInBinding binding3 =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_company_action_sign_in,
                                parent, false);
                holder = new SignInViewHolder(binding3);
                break;
            case 4:
                ItemCompanyActionKnowBinding binding4 =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_company_action_know, parent, false);
                holder = new KnowViewHolder(binding4);
                break;
            case 5: // 投票
                ItemCompanyActionVoteBinding binding5 =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_company_action_vote, parent, false);
                holder = new VoteViewHolder(binding5);
                break;
            case 6:
                ItemCompanyActionThroughBinding binding6 =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_company_action_through,
                                parent, false);
                holder = new ThroughViewHolder(binding6);
                break;
            default:
                ItemCompanyActionDefaultBinding binding8 =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_company_action_default,
                                parent, false);
                holder = new DefaultViewHolder(binding8);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActModel model = data.get(position);
        // getItemViewType reads data again, so the type used here is the same one that chose the
        // holder when the row was created.
        switch (getItemViewType(position)) {
            case 1:
            case ACT_SAVE_BEANS_EVERYDAY:
                bindViewPK2Daily(holder, model);
                break;
            case 3:
                bindViewSign(holder, model);
                break;
            case 4:
                bindViewKnow(holder, model);
                break;
            case 5:
                bindViewVote(holder, model);
                break;
            case 6:
                bindViewThrough(holder, model);
                break;
            default:
                bindViewDefault(holder, model);
                break;
        }
    }

    /**
     * Shows only the picture and name; sign_in_list_bg is passed to loadImage as the fallback
     * drawable.
     */
    private void bindViewDefault(RecyclerView.ViewHolder holder, ActModel model) {
        ItemCompanyActionDefaultBinding mBinding = ((DefaultViewHolder) holder).mBinding;
        ImageLoadUtil.loadImage(context, model.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(model.actName);
    }

    private void bindViewPK2Daily(RecyclerView.ViewHolder holder, ActModel model) {
        ItemViewHolder mHolder = ((ItemViewHolder) holder);
        ItemCompanyActionAdapter1Binding mBinding = mHolder.mBinding;

        // Called before the isMy check below, so for isMy the INVISIBLE set there overrides the
        // VISIBLE that states 4 and 5 give enrollStatus.
        setStatus(model.state, mBinding.status, mHolder.getBinding().enrollFlag, mBinding.enrollStatus, model.type);
        if (ACT_SAVE_BEANS_EVERYDAY != model.type) {
            mBinding.actionForm.setBackgroundResource(R.drawable.shape_offline_0);
            mBinding.actionForm.setTextColor(Color.parseColor("#ff82d934"));

            mBinding.enrollTime.setVisibility(View.VISIBLE);
            // The range form is built first and replaced when both enrol times match: with "a" and
            // "b" the text is apply_time + "a - b", with "a" and "a" it is apply_time + "a".
            String enrollTime = context.getString(R.string.apply_time) + model.enterStartTime + " - " + model.enterEndTime;
            // The emptiness test keeps the range form when the start time is empty, even if the
            // end time is empty too.
            if (!TextUtils.isEmpty(model.enterStartTime) && model.enterStartTime.equals(model.enterEndTime)) {
                enrollTime = context.getString(R.string.apply_time) + model.enterStartTime;
            }
            mBinding.enrollTime.setText(enrollTime);
        } else {
            mBinding.actionForm.setBackgroundResource(R.drawable.shape_tag_get_score);
            mBinding.actionForm.setTextColor(Color.parseColor("#FFFC9F00"));

            mBinding.enrollTime.setVisibility(View.GONE);
        }
        // Three steps, and the later match wins: start "s", end "e" gives "s - e"; end empty gives
        // "s - " plus the keeping text; start equal to end gives just the start. Both empty ends
        // in the single-time form.
        String actTime = context.getString(R.string.activity_time) + model.startTime + " - " + model.endTime;
        if (TextUtils.isEmpty(model.endTime)) {
            actTime = context.getString(R.string.activity_time) + model.startTime + " - " + context.getString(R.string.keeping);
        }
        if (model.startTime.equals(model.endTime)) {
            actTime = context.getString(R.string.activity_time) + model.startTime;
        }
        mBinding.actionTime.setText(actTime);
        // executePendingBindings applies the item variable at once, not on the next frame, so a
        // reused row does not show the previous entry's bound values.
        mBinding.setVariable(BR.item, model);
        mBinding.executePendingBindings();
        if (isMy) {
            mBinding.enrollStatus.setVisibility(View.INVISIBLE);
        }

        if (onItemClickListener != null) {
            mBinding.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it follows moves since the row was bound.
                    int position = holder.getLayoutPosition();
                    setOnItemClick(position, mBinding.layout2);
                }
            });
        }
    }

    /**
     * Looks up the entry by index in data, so position must be within the list when the click
     * arrives.
     */
    private void setOnItemClick(int position, View view) {
        onItemClickListener.onItemClick(view, position, data.get(position));
    }

    /**
     * Receives the clicked view, its adapter position and the entry at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position, ActModel model);
    }


    /**
     * Maps state 1 to 5 to a status text and colour and to enrollFlag and enrollStatus visibility.
     * State 2 leaves enrollStatus as it is, and any other state changes none of the views. type is
     * read only in state 3, to pick the enrolled text.
     */
    private void setStatus(int state, TextView status, TextView enrollFlag, TextView enrollStatus, int type) {
        switch (state) {
            case 1:
                enrollFlag.setVisibility(View.GONE);
                status.setText(context.getResources().getString(R.string.not_enroll));
                status.setTextColor(Color.parseColor("#D7D8D8"));

                enrollStatus.setVisibility(View.INVISIBLE);
                break;
            case 2:
                enrollFlag.setVisibility(View.GONE);
                status.setText(context.getResources().getString(R.string.enrolling));
                status.setTextColor(Color.parseColor("#FF98FF3D"));
                break;
            case 3:
                enrollFlag.setVisibility(View.GONE);
                if (ACT_SAVE_BEANS_EVERYDAY != type) {
                    status.setText(context.getResources().getString(R.string.enrolled));
                } else {
                    status.setText(context.getResources().getString(R.string.enrolled2));
                }

                enrollStatus.setVisibility(View.INVISIBLE);
                status.setTextColor(Color.parseColor("#D7D8D8"));

                break;
            case 4:
                enrollFlag.setVisibility(View.VISIBLE);
                status.setText(context.getResources().getString(R.string.actioning));

                enrollStatus.setVisibility(View.VISIBLE);
                status.setTextColor(Color.parseColor("#FF98FF3D"));
                break;
            case 5:
                enrollFlag.setVisibility(View.VISIBLE);
                status.setText(context.getResources().getString(R.string.ended));

                enrollStatus.setVisibility(View.VISIBLE);
                status.setTextColor(Color.parseColor("#D7D8D8"));
                break;
        }

    }

    private void bindViewSign(RecyclerView.ViewHolder holder, ActModel model) {
        ItemCompanyActionSignInBinding mBinding = ((SignInViewHolder) holder).mBinding;
        ImageLoadUtil.loadImage(context, model.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.setViewModel(model);
        mBinding.tvName.setText(model.actName);

        mBinding.tvOffline.setVisibility(View.VISIBLE);
        // The count text is set even when hidden; only a joinCount above zero makes it visible.
        mBinding.tvPeopleNum.setVisibility(model.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num, model.joinCount));
        if (isMy) {
            // 已参加的 就没有参加和进入了
            mBinding.tvJoin.setVisibility(View.GONE);
            mBinding.tvEnter.setVisibility(View.GONE);
        } else {
            // joinFlag 1 shows enter and joinFlag 3 shows join, so any other value hides both.
            mBinding.tvEnter.setVisibility(model.joinFlag == 1 ? View.VISIBLE : View.GONE);
            mBinding.tvJoin.setVisibility(model.joinFlag == 3 ? View.VISIBLE : View.GONE);
        }

        // No open-ended form here: an empty endTime gives the start followed by " - ", unless the
        // start is empty too.
        String timeStr = model.startTime + " - " + model.endTime;
        if (model.startTime.equals(model.endTime)) {
            timeStr = model.startTime;
        }
        mBinding.tvTime.setText(context.getString(R.string.act_time_str, timeStr));
        mBinding.tvAddress.setText(context.getString(R.string.act_address_str, model.actAddress));

        // The tag shows only for evaluationFlag 2.
        mBinding.ivEvaluateTag.setVisibility(model.evaluationFlag == 2 ? View.VISIBLE : View.GONE);

        // status stays null for states outside 1 to 5, which setText shows as empty text. The
        // colour stays at the first value except in states 2 and 4.
        String status = null;
        int color = Color.parseColor("#D7D8D8");
        switch (model.state) {
            case 1:
                status = "报名未开始";
                break;
            case 2:
                status = "报名中";
                color = Color.parseColor("#FF98FF3D");
                break;
            case 3:
                status = "即将开始";
                break;
            case 4:
                color = Color.parseColor("#FF98FF3D");
                status = "活动中";
                break;
            case 5:
                status = "已结束";
                break;
        }
        mBinding.tvStatus.setText(status);
        mBinding.tvStatus.setTextColor(color);
        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }
    }

    private void bindViewKnow(RecyclerView.ViewHolder holder, ActModel model) {
        // Same pattern as sign-in rows, but only the join control depends on joinFlag, shown for
        // value 1.
        ItemCompanyActionKnowBinding mBinding = ((KnowViewHolder) holder).mBinding;

        ImageLoadUtil.loadImage(context, model.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(model.actName);

        mBinding.tvKnow.setVisibility(View.VISIBLE);
        mBinding.tvPeopleNum.setVisibility(model.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num, model.joinCount));
        if (isMy) {
            // 已参加的 就不显示
            mBinding.tvJoin.setVisibility(View.GONE);
        } else {
            mBinding.tvJoin.setVisibility(model.joinFlag == 1 ? View.VISIBLE : View.GONE);
        }

        String timeStr = model.startTime + " - " + model.endTime;
        if (model.startTime.equals(model.endTime)) {
            timeStr = model.startTime;
        }
        mBinding.tvTime.setText(context.getString(R.string.act_time_str, timeStr));

        // Shown for state 4 and any higher value, not only 4 and 5.
        mBinding.tvToRank.setVisibility(model.state >= 4 ? View.VISIBLE : View.GONE);

        String status = null;
        int color = Color.parseColor("#D7D8D8");
        // States 1, 2 and 3 share one label, so registration stages are not told apart here.
        switch (model.state) {
            case 1:
            case 2:
            case 3:
                status = "即将开始";
                break;
            case 4:
                color = Color.parseColor("#FF98FF3D");
                status = "活动中";
                break;
            case 5:
                status = "已结束";
                break;
        }
        mBinding.tvStatus.setText(status);
        mBinding.tvStatus.setTextColor(color);
        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }
    }

    private void bindViewVote(RecyclerView.ViewHolder holder, ActModel model) {
        // The holder is kept as its own variable so the click handler reads the position from it.
        VoteViewHolder viewHolder = (VoteViewHolder) holder;
        ItemCompanyActionVoteBinding mBinding = viewHolder.mBinding;

        ImageLoadUtil.loadImage(context, model.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(model.actName);

        mBinding.tvVote.setVisibility(View.VISIBLE);
        mBinding.tvPeopleNum.setVisibility(model.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num_vote, model.joinCount));
        // Join is hidden whatever isMy or joinFlag hold, and the time line shows only endTime
        // through the dead_line format.
        mBinding.tvJoin.setVisibility(View.GONE);

        mBinding.tvTime.setText(context.getString(R.string.dead_line, model.endTime));

        String status = null;
        int color = Color.parseColor("#D7D8D8");
        // States 1 to 4 all get the active label and colour; only state 5 differs.
        switch (model.state) {
            case 1:
            case 2:
            case 3:
            case 4:
                color = Color.parseColor("#FF98FF3D");
                status = "活动中";
                break;
            case 5:
                status = "已结束";
                break;
        }
        mBinding.tvStatus.setText(status);
        mBinding.tvStatus.setTextColor(color);

        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }

    }

    private void bindViewThrough(RecyclerView.ViewHolder holder, ActModel model) {
        ThroughViewHolder viewHolder = (ThroughViewHolder) holder;
        ItemCompanyActionThroughBinding mBinding = viewHolder.mBinding;

        ImageLoadUtil.loadImage(context, model.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(model.actName);

        mBinding.tvThrough.setVisibility(View.VISIBLE);
        // typeName replaces the tag text only when non-empty; otherwise the text already in
        // tvThrough is kept.
        if (!TextUtils.isEmpty(model.typeName)) {
            mBinding.tvThrough.setText(model.typeName);
        }
        mBinding.tvPeopleNum.setVisibility(model.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num, model.joinCount));

        // Same three-step order as in bindViewPK2Daily, ending with an equal start and end
        // collapsing to the start alone.
        String timeStr = model.startTime + " - " + model.endTime;
        if (TextUtils.isEmpty(model.endTime)) {
            timeStr = model.startTime + " - " + context.getString(R.string.keeping);
        }
        if (model.startTime.equals(model.endTime)) {
            timeStr = model.startTime;
        }
        mBinding.tvTime.setText(context.getString(R.string.act_time_str, timeStr));

        String status = null;
        int color = Color.parseColor("#D7D8D8");
        switch (model.state) {
            case 1:
            case 2:
            case 3:
                status = "即将开始";
                break;
            case 4:
                color = Color.parseColor("#FF98FF3D");
                status = "活动中";
                break;
            case 5:
                status = "已结束";
                break;
        }
        mBinding.tvStatus.setText(status);
        mBinding.tvStatus.setTextColor(color);
        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }
    }

    /**
     * Each holder keeps the binding whose root it wraps, so bind methods reach the row's views
     * through it.
     */
    static class SignInViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyActionSignInBinding mBinding;

        public ItemCompanyActionSignInBinding getBinding() {
            return mBinding;
        }

        SignInViewHolder(ItemCompanyActionSignInBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyActionAdapter1Binding mBinding;

        public ItemCompanyActionAdapter1Binding getBinding() {
            return mBinding;
        }

        ItemViewHolder(ItemCompanyActionAdapter1Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class KnowViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyActionKnowBinding mBinding;

        public ItemCompanyActionKnowBinding getBinding() {
            return mBinding;
        }

        KnowViewHolder(ItemCompanyActionKnowBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Its binding is private, but the enclosing adapter still reads it, since Java allows access
     * to a nested class's private members.
     */
    static class VoteViewHolder extends RecyclerView.ViewHolder {
        private final ItemCompanyActionVoteBinding mBinding;

        VoteViewHolder(ItemCompanyActionVoteBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyActionDefaultBinding mBinding;

        DefaultViewHolder(ItemCompanyActionDefaultBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class ThroughViewHolder extends RecyclerView.ViewHolder {
        private final ItemCompanyActionThroughBinding mBinding;

        ThroughViewHolder(ItemCompanyActionThroughBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
