/*
 * Runs a three-step booking dialog: the user picks a day on a calendar, picks that day's sessions
 * in a grid, and then confirms, which hands the chosen session ids to a callback. onCreateDialog
 * reads a serialized SignInParameter from the arguments and binds the views. It then calls init
 * (listeners), initStateAmPm (grid adapter over mScheduleItems), initStateSure and initData, which
 * decides whether the calendar step is skipped. changeMode is the one place that swaps the visible
 * panels, slides them with translationX animations and records mCurrentMode so Back can go one
 * stage back. Grid clicks fill mIds with the chosen session ids, and the final button reads them.
 */
package com.sydevex.healthactivity.view.common;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.healthactivity.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.haibin.calendarview.CalendarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Built with an optional SubmitCallBack; the no-argument constructor leaves it null, and then the
 * confirm-booking button does nothing.
 */
public class SignActCalendarDialog extends DialogFragment {

    /**
     * 自定义日历模式
     */
    private static final int MODE_CALENDAR = 1;

    /**
     * 上下午选择模式
     */
    private static final int MODE_AM_PM = 2;

    /**
     * 确认预约模式
     */
    private static final int MODE_SURE = 3;

    /**
     * Argument key for a serializable RTCModuleConfig.SignInParameter; onCreateDialog casts
     * getArguments() without a null check, so the dialog cannot be created without this argument.
     */
    public static final String PARAM = "calendar_data";

    private RTCModuleConfig.SignInParameter mData;

    private Dialog mDetailDialog;
    private TextView mTvSession;
    private View mLlAmPm;
    private View mLlSure;
    private Button mBtnSubmit;
    private Button mBtnSubmit2;
    private View mLlBottom;
    private View mLlBottom2;
    private View mIvBack;
    private View mTvTitle;

    /**
     * changeMode compares the next mode with this value to choose its animations and updates it
     * only at its end, so only changeMode should write it.
     */
    private int mCurrentMode = MODE_CALENDAR;
    private final List<RTCModuleConfig.SignInParameter.ActSchedule> actScheduleList = new ArrayList<>();
    /**
     * The grid adapter is built over this same list instance, so it is cleared and refilled in
     * place, never replaced.
     */
    private final List<RTCModuleConfig.SignInParameter.ActScheduleItems> mScheduleItems = new ArrayList<>();
    /**
     * Filled in the same order as actScheduleList, so an index found here by the calendar listener
     * is also the index of that day's schedule; lookups match only strings stored in zero-padded
     * "yyyy-MM-dd" form.
     */
    private final List<String> reserveDates = new ArrayList<>();
    private CalendarView mCalendarView;
    private RecyclerView mRvAm;
    private TextView mTvDate;
    /**
     * Formatted text of the day being viewed; it is shown in the header and also becomes the
     * prefix of the session line in the confirm step.
     */
    private String mReserveDate;
    /**
     * Selected session ids keyed by themselves, so selecting an id twice keeps one entry; the
     * submitted order follows HashMap iteration, not click order.
     */
    private final HashMap<Integer, Integer> mIds = new HashMap<>();
    private final SubmitCallBack mSubmitCallBack;

    public SignActCalendarDialog() {
        this(null);
    }

    public SignActCalendarDialog(SubmitCallBack submitCallBack) {
        this.mSubmitCallBack = submitCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mData = (RTCModuleConfig.SignInParameter) getArguments().getSerializable(PARAM);
        actScheduleList.clear();
        actScheduleList.addAll(mData.actScheduleList);
        // Setting cancelable to false blocks dismissal by the back key, while touches outside
        // still close the dialog, as do the close icon and the empty view.
        mDetailDialog = new Dialog(getActivity(), R.style.FullDialogFragment);
        mDetailDialog.setContentView(R.layout.layout_sign_act_calendar_dialog);
        mDetailDialog.setCancelable(false);
        mDetailDialog.setCanceledOnTouchOutside(true);
        mTvDate = mDetailDialog.findViewById(R.id.tv_date);
        mCalendarView = mDetailDialog.findViewById(R.id.calendar_view);
        mLlAmPm = mDetailDialog.findViewById(R.id.ll_am_pm);
        mLlSure = mDetailDialog.findViewById(R.id.ll_sure);
        mLlBottom = mDetailDialog.findViewById(R.id.ll_bottom);
        mBtnSubmit = mDetailDialog.findViewById(R.id.btn_submit);
        mLlBottom2 = mDetailDialog.findViewById(R.id.ll_bottom_2);
        mBtnSubmit2 = mDetailDialog.findViewById(R.id.btn_submit_2);
        mIvBack = mDetailDialog.findViewById(R.id.iv_back);
        mTvTitle = mDetailDialog.findViewById(R.id.tv_title);
        // initStateAmPm must run before initData, because the single-day path in initData calls
        // updateAmPmData, which notifies mRvAm's adapter.
        init();
        initStateAmPm();
        initStateSure();
        initData();

        setWindowStyle(mDetailDialog.getWindow());
        return mDetailDialog;
    }

    private void initData () {
        // Today and mData.endDate are the default range ends; they are kept only in the single-day
        // branch, and the other branch replaces both.
        Date startDate = DateUtils.stringForDate(DateUtils.getCurrentDate());
        Date endDate = DateUtils.stringForDate(mData.endDate);

        Calendar startCalendar = getCalendarDay(startDate);
        Calendar endCalendar = getCalendarDay(endDate);

        mCalendarView.setFixMode();

        // With exactly one schedule day there is nothing to choose on the calendar, so its
        // listener is removed and the dialog opens on the session grid.
        if (actScheduleList.size() == 1) {
            //只有一天直接显示 Calendarview上下午
            mCalendarView.setOnCalendarSelectListener(null);
            String reserveDate = actScheduleList.get(0).reserveDate;
            reserveDates.add(reserveDate);
            if (!TextUtils.isEmpty(reserveDate)) {
                mReserveDate = getTimeFormat(DateUtils.stringForDate(reserveDate));
                mTvDate.setText(mReserveDate);
            }
            // mCurrentMode is still MODE_CALENDAR here, so changeMode plays the calendar-to-grid
            // slide and clears mIds.
            updateAmPmData(0);
            changeMode(MODE_AM_PM);
            mIvBack.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the calendar's layout space, while the grid panel
            // slides over it.
            mCalendarView.setVisibility(View.INVISIBLE);
        } else {
            //显示日历
            for (int i = 0; i < actScheduleList.size(); i++) {
                reserveDates.add(actScheduleList.get(i).reserveDate);
            }
            // With several days, the header starts on today's date, not on the first bookable day.
            mReserveDate = getTimeFormat(new Date(System.currentTimeMillis()));
            mTvDate.setText(mReserveDate);
            changeMode(MODE_CALENDAR);
            // Needs at least one schedule entry; the first and last list entries, not the earliest
            // and latest dates, become the range ends.
            Date firstDate = DateUtils.stringForDate(reserveDates.get(0));
            Date lastDate = DateUtils.stringForDate(reserveDates.get(reserveDates.size() - 1));
            startCalendar = getCalendarDay(firstDate);
            endCalendar = getCalendarDay(lastDate);
        }

        //添加AddScheme
        com.haibin.calendarview.Calendar schemeDate;
        // Marks every reserve date with a scheme dot, the dot the listener's toast refers to; the
        // month gets +1 because java.util.Calendar months start at 0 while the library's Calendar
        // takes 1 to 12.
        for (int i = 0; i < reserveDates.size(); i++) {
            Date date = DateUtils.stringForDate(reserveDates.get(i));
            Calendar reserveDate = getCalendarDay(date);
            schemeDate = new com.haibin.calendarview.Calendar();
            schemeDate.setYear(reserveDate.get(Calendar.YEAR));
            schemeDate.setMonth(reserveDate.get(Calendar.MONTH) + 1);
            schemeDate.setDay(reserveDate.get(Calendar.DAY_OF_MONTH));
            mCalendarView.addSchemeDate(schemeDate);
        }

        // The range is applied only when both ends fall in the same year and month; for example, a
        // first day in month 5 and a last day in month 6 leave it unset.
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) &&
                startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)) {
            mCalendarView.setRange(startCalendar.get(Calendar.YEAR),
                    startCalendar.get(Calendar.MONTH) + 1,
                    startCalendar.get(Calendar.DAY_OF_MONTH),
                    endCalendar.get(Calendar.YEAR),
                    endCalendar.get(Calendar.MONTH) + 1,
                    endCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Wraps the date in a default-zone Calendar and logs it as year-month-day with the month shown
     * 1-based.
     */
    private Calendar getCalendarDay (Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        CLog.e(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" +
                calendar.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * 更新上下午预约数据
     *
     * @param position 位置
     */
    private void updateAmPmData(int position) {
        // position must be a valid index, because List.get throws for an out-of-range one rather
        // than returning null.
        if (actScheduleList == null || actScheduleList.get(position) == null || actScheduleList.get(position).items == null)
            return;
        mScheduleItems.clear();
        mScheduleItems.addAll(actScheduleList.get(position).items);
        // Rebinding every visible cell runs amPmConvert, which resets the selection of each item
        // it binds.
        mRvAm.getAdapter().notifyDataSetChanged();
    }

    private void init() {
        View empty = mDetailDialog.findViewById(R.id.empty);
        mDetailDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
            }
        });
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
            }
        });

        // First button: joins the reserveTimeRange of every selected item with commas, e.g. ranges
        // A and B give "A,B" once the trailing comma is cut, shows it after mReserveDate and moves
        // to the confirm step.
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mScheduleItems.size(); i++) {
                    if (mScheduleItems.get(i).isSelect) {
                        builder.append(mScheduleItems.get(i).reserveTimeRange).append(",");
                    }
                }
                // An empty builder means no item is selected, so a toast is shown and the step
                // stays put.
                if (TextUtils.isEmpty(builder)) {
                    ToastUtil.showToast(getString(R.string.please_select_schedule_time));
                    return;
                }
                mTvSession.setText(String.format("%s %s", mReserveDate, builder.substring(0, builder.length() - 1)));
                changeMode(MODE_SURE);
            }
        });

        // Second button: joins the mIds values with commas, e.g. ids 5 and 12 give "5,12" in map
        // order, and passes them to the callback; the dialog is not dismissed here.
        mBtnSubmit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                // Returning on an empty mIds also keeps the substring below from being asked for
                // length -1.
                if (mSubmitCallBack == null || mIds.isEmpty()) {
                    return;
                }
                for (Integer key : mIds.keySet()) {
                    Integer id = mIds.get(key);
                    builder.append(id).append(",");
                }
                mSubmitCallBack.onSubmit(builder.substring(0, builder.length() - 1));
            }
        });

        // Goes back one step: confirm to grid, grid to calendar, calendar closes the dialog.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentMode == MODE_SURE) {
                    changeMode(MODE_AM_PM);
                } else if (mCurrentMode == MODE_AM_PM) {
                    changeMode(MODE_CALENDAR);
                } else if (mCurrentMode == MODE_CALENDAR) {
                    dismiss();
                }
            }
        });

        //正常模式下的日期选择
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                // Called for taps outside the range set in initData.
                ToastUtil.showToast("日期不可选");
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only year, month and day are overwritten; the time of day stays at the current
                // time, which the date format ignores.
                Calendar calendarCur = Calendar.getInstance();
                calendarCur.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                mReserveDate = getTimeFormat(calendarCur.getTime());
                mTvDate.setText(mReserveDate);
                // Programmatic selections (isClick false) still update the header, but only a user
                // tap can move to the next step.
                if (!isClick) return;

                int monthOfYear = calendar.getMonth();
                // Zero-pads so the key matches reserveDates, e.g. month 3 and day 7 become "03"
                // and "07".
                String month = String.valueOf(monthOfYear < 10 ? "0" + monthOfYear : monthOfYear);
                int dayOfMonth = calendar.getDay();
                String day = String.valueOf(dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                String dayStr = calendar.getYear() + "-" + month + "-" + day;
                CLog.e(dayStr);
                // Dates without a reserve entry give -1 and stop here.
                int index = reserveDates.indexOf(dayStr);
                if (index < 0) {
                    //只有选定日期（有暗色小点）才会显示下面的引导页
                    //无小点，显示toast提示
                    ToastUtil.showToast("当前日期不可预约！！！");
                    return;
                }
                updateAmPmData(index);
                changeMode(MODE_AM_PM);
            }
        });
    }

    /**
     * Produces "yyyy.MM.dd" followed by the weekday from DateUtils, opened with a full-width
     * parenthesis and closed with an ASCII one.
     */
    private String getTimeFormat(Date date) {
        return DateUtils.dateToString(date, "yyyy.MM.dd") + "（" + DateUtils.getWeekOfDate(date) + ")";
    }

    /**
     * The address is set once per dialog, and mTvSession is filled when the first button is
     * pressed.
     */
    private void initStateSure() {
        final TextView tvAddress = mDetailDialog.findViewById(R.id.tv_address);
        mTvSession = mDetailDialog.findViewById(R.id.tv_time);
        tvAddress.setText(mData.actAddress);
    }


    private void initStateAmPm() {
        mRvAm = mDetailDialog.findViewById(R.id.rv_am);
        // Three cells per row with a 7 dp divider.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRvAm.setLayoutManager(layoutManager);
        mRvAm.addItemDecoration(new DividerGridItemDecoration(getContext(),
                DensityUtil.dip2px(Objects.requireNonNull(getContext()), 7)));

        CommonAdapter<RTCModuleConfig.SignInParameter.ActScheduleItems> signAdapter = new CommonAdapter<RTCModuleConfig.SignInParameter.ActScheduleItems>(getContext(), R.layout.adapter_sign_schem, mScheduleItems) {
            @Override
            protected void convert(ViewHolder holder, RTCModuleConfig.SignInParameter.ActScheduleItems item, int position) {
                amPmConvert(holder, item);
            }
        };
        mRvAm.setAdapter(signAdapter);
    }


    /**
     * Binds one session cell in one of three states, already reserved, full or open, and installs
     * a click handler that toggles the selection and keeps mIds in step.
     */
    private void amPmConvert(ViewHolder holder, RTCModuleConfig.SignInParameter.ActScheduleItems item) {
        View viewSelect = holder.getView(R.id.view_select);
        boolean isRemain = false;
        // A maxPersonCount of 0 means unlimited; otherwise, e.g., max 10 with 10 reserved leaves 0
        // and the session is full, as does any overbooked count.
        if (item.maxPersonCount == 0 || item.maxPersonCount - item.reservePersonCount > 0) {
            isRemain = true;
        }
        // isRemain is reassigned above, so it is not effectively final; this copy lets the
        // anonymous listener capture it.
        boolean finalIsRemain = isRemain;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already reserved is checked before full, so a reserved session that is also full
                // shows the reserved toast.
                if (item.reserved) {
                    ToastUtil.showToast("您已经预约过该场次！");
                    return;
                }
                if (!finalIsRemain) {
                    ToastUtil.showToast("该场次名额不足！");
                    return;
                }

                // Toggles both the model flag and the view, so the first button can read isSelect
                // from mScheduleItems.
                item.isSelect = !item.isSelect;
                holder.itemView.setSelected(item.isSelect);
                viewSelect.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);

                int id = item.id;
                if (item.isSelect) {
                    mIds.put(id, id);
                    holder.setTextColorRes(R.id.tv_num, R.color.cybase_gray_3);
                    return;
                }
                mIds.remove(id);
                holder.setTextColorRes(R.id.tv_num, R.color.cybase_gray_9);
            }
        });

        // Each bind clears the item's selection, drops its id and shows the unselected look.
        item.isSelect = false;
        mIds.remove(item.id);
        holder.itemView.setSelected(false);
        holder.setText(R.id.tv_plan, item.reserveTimeRange);
        String num;
        if (item.maxPersonCount == 0) {
            num = "不限制";
        } else {
            // Shows the remaining seats, max minus reserved, through a formatted string resource.
            num = getString(R.string.act_reserve_num, item.maxPersonCount - item.reservePersonCount);
        }

        holder.setText(R.id.tv_num, num);
        holder.setTextColorRes(R.id.tv_num, R.color.cybase_gray_9);

        // A reserved session keeps its marker visible with the unselect drawable and grey text.
        if (item.reserved) {
            holder.setTextColorRes(R.id.tv_plan, R.color.cybase_gray_9);
            viewSelect.setVisibility(View.VISIBLE);
            viewSelect.setBackgroundResource(R.drawable.ic_reserve_unselect);
            return;
        }
        if (!isRemain) {
            holder.setTextColorRes(R.id.tv_plan, R.color.cybase_gray_9);
            viewSelect.setVisibility(View.GONE);
            return;
        }
        holder.setTextColorRes(R.id.tv_plan, R.color.cybase_gray_3);
        viewSelect.setVisibility(View.GONE);
        // Sets the selected drawable in advance but keeps it hidden until a click makes it
        // visible.
        viewSelect.setBackgroundResource(R.drawable.ic_reserve_select);
    }

    /**
     * Shows the panels of nextMode, hides the rest and animates the transition based on the
     * previous mode.
     */
    private void changeMode(int nextMode) {
        switch (nextMode) {
            case MODE_CALENDAR:
                if (mCurrentMode == MODE_AM_PM) {
                    // Slides by a fixed 2000 px over 400 ms: the calendar comes back in from the
                    // left and the grid leaves to the right.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mCalendarView, "translationX", -2000, 0);
                    animator.setDuration(400);
                    animator.start();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(mLlAmPm, "translationX", 0, 2000);
                    animator2.setDuration(400);
                    animator2.start();
                }
                mCalendarView.setVisibility(View.VISIBLE);
                mLlAmPm.setVisibility(View.GONE);
                mLlSure.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mLlBottom2.setVisibility(View.GONE);
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.GONE);
                mTvDate.setVisibility(View.VISIBLE);
                break;
            case MODE_AM_PM:
                if (mCurrentMode == MODE_CALENDAR) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mCalendarView, "translationX", 0, -2000);
                    animator.setDuration(400);
                    animator.start();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(mLlAmPm, "translationX", 2000, 0);
                    animator2.setDuration(400);
                    animator2.start();
                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mLlAmPm, "translationX", -2000, 0);
                    animator.setDuration(400);
                    animator.start();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(mLlSure, "translationX", 0, 2000);
                    animator2.setDuration(400);
                    animator2.start();
                }
                mLlAmPm.setVisibility(View.VISIBLE);
                mLlSure.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.VISIBLE);
                mLlBottom2.setVisibility(View.GONE);
                // Entering the AM/PM step from the calendar drops any earlier picks, matching
                // amPmConvert, which resets isSelect when items are rebound.
                if (mCurrentMode != MODE_SURE) {
                    mIds.clear();
                }
                mBtnSubmit.setText("确定");
                // Back is hidden for a single schedule day, since there is no calendar to return
                // to.
                mIvBack.setVisibility(actScheduleList.size() == 1 ? View.GONE : View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mTvDate.setVisibility(View.VISIBLE);
                break;
            case MODE_SURE:
                // The confirm step always animates from the grid, the only place it is entered
                // from.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mLlAmPm, "translationX", 0, -2000);
                animator.setDuration(400);
                animator.start();

                ObjectAnimator animator2 = ObjectAnimator.ofFloat(mLlSure, "translationX", 2000, 0);
                animator2.setDuration(400);
                animator2.start();
                mLlSure.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.GONE);
                mLlBottom2.setVisibility(View.VISIBLE);
                mBtnSubmit2.setText("确定预约");
                mIvBack.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvDate.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Updated only after the switch, because the animation choices above depend on the old
        // value.
        mCurrentMode = nextMode;
    }

    /**
     * Makes the window background transparent, removes the decor padding and sizes the window
     * through getLayoutParams.
     */
    protected void setWindowStyle(Window window) {
        if (window == null || getContext() == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(getLayoutParams(window.getAttributes()));
    }

    /**
     * 获取属性
     *
     * @param params attributes
     * @return LayoutParams
     */
    protected WindowManager.LayoutParams getLayoutParams(WindowManager.LayoutParams params) {
        // Only existing params are stretched to full screen and pinned to the top; the null branch
        // returns default params unchanged.
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.TOP;
        } else {
            params = new WindowManager.LayoutParams();
        }
        return params;
    }

    /**
     * Receives the comma-separated session ids built by the confirm-booking button.
     */
    public interface SubmitCallBack {
        void onSubmit(String ids);
    }
}
