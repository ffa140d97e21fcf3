/*
 * Collects a feedback message and a contact (an email address or digits) and passes them to the
 * view model when the commit button is tapped; the back title button closes the screen. Each
 * validation failure opens a dismissable info dialog and stops the submission. The view model is
 * created in initViewModel and must exist before commit runs. The success override closes the
 * screen and shows a toast, and the failure override only shows a toast.
 */
package com.sydevex.other.view.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.viewmodel.mine.UserFeedbackViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 反馈与建议
 */
@Route(path = "/other/user_feedback")
public class UserFeedbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned only in initViewModel; commit dereferences it without a null check.
     */
    private UserFeedbackViewModel mUserFeedbackViewModel;

    @Override
    public String getBaiduCountPageName() {
        return "用户反馈界面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feekback);

        // Must follow setContentView, since findViewById resolves views from the inflated layout
        // and would return null before it.
        initialization();
    }

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Scoped to this activity, so the same instance is returned across configuration changes.
        mUserFeedbackViewModel = new ViewModelProvider(this).get(UserFeedbackViewModel.class);
        return mUserFeedbackViewModel;
    }

    private TextView titleLeft = null;
    private TextView titleCenter = null;
    private EditText mContacts = null;
    private EditText mContent = null;
    private Button mCommit = null;

    public void initialization() {
        titleLeft = findViewById(R.id.btn_title_left);
        mCommit = findViewById(R.id.btn);
        titleCenter = findViewById(R.id.text_title_center);
        mContacts = findViewById(R.id.qq_and_email);
        mContent = findViewById(R.id.feedback_content);

        titleLeft.setBackgroundResource(R.drawable.btn_selector_title_back);
        titleCenter.setText(R.string.str_user_backinfo);

        titleLeft.setOnClickListener(this);
        mCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn) {
            commit();
        }
    }

    private void commit() {
        String contacts = mContacts.getText().toString();
        String content = mContent.getText().toString();

        // Only the contact is trimmed here; the content is trimmed separately in each check that
        // reads it.
        String email = contacts.trim();
        String pattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(pattern);
        Matcher emailMatcher = p.matcher(email);
        // With matches(), this accepts only a string made entirely of ASCII digits, for example
        // "12345"; the empty string also matches, but the empty check below runs first.
        Matcher qqMatcher = Pattern.compile("[0-9]*").matcher(email);
        // Used with find(), so one character in the CJK range anywhere in the contact is enough to
        // reject it.
        Matcher cMatcher = Pattern.compile("[\\u4e00-\\u9fa5]+").matcher(email);

        // Checks run in order: empty contact, empty content, content length, contact format, and
        // only the first failure is reported.
        if (TextUtils.isEmpty(email)) {
            DialogueUtil.showInfoDialog(UserFeedbackActivity.this, getResources().getString(R.string.str_login_fail), getResources().getString(R.string.str_empty_addr), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {

                }
            }, true);
        } else if (TextUtils.isEmpty(content.trim())) {
            DialogueUtil.showInfoDialog(UserFeedbackActivity.this, getResources().getString(R.string.str_login_fail),
                    getResources().getString(R.string.str_empty_feekcontent), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {

                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {

                        }
                    }, true);
        } else if (content.trim().length() < 5 || content.trim().length() > 500) {
            // Length is measured on the trimmed content and must be 5 to 500 inclusive; "  abcd "
            // trims to 4 characters and is rejected.
            DialogueUtil.showInfoDialog(UserFeedbackActivity.this, getResources().getString(R.string.str_login_fail), getResources().getString(R.string.input_content_length_error), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {

                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {

                }
            }, true);
        } else if ((!emailMatcher.matches()) && (!qqMatcher.matches()) || cMatcher.find()) {
            // Reached when the contact is neither an email nor all digits, or when it contains a
            // CJK character; && binds tighter than ||, so an otherwise valid email with one CJK
            // character is still rejected.
            DialogueUtil.showInfoDialog(UserFeedbackActivity.this, getResources().getString(R.string.str_login_fail), getResources().getString(R.string.input_qq_email), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {

                }
            }, true);
        } else {
            // Sends the untrimmed field text rather than the trimmed values used for validation.
            mUserFeedbackViewModel.commitFeedback(mContacts.getText().toString(), mContent.getText().toString(), 1);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel event) {
        Toast.makeText(this, "反馈信息提交失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel event) {
        // The toast still appears after finish, because finish only asks for the activity to close
        // and does not stop this method.
        this.finish();
        Toast.makeText(this, "反馈信息已提交，我们会尽快完善", Toast.LENGTH_SHORT).show();
    }

}
