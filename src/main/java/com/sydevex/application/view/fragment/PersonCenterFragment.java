/*
 * Renders the account screen: bound rows and a privacy switch are shown or hidden from login
 * state, server flags and the app name, and clicks route to other modules or the login page.
 * initData repaints from the shared user cache, and pageShow and onResume both call it and ask the
 * view model for user info. Server replies come back through onOperationSucc and onOperationFail,
 * which write the user's safeFlag into the cache and repaint the switch, or clear the session on
 * logout. A share sets the cache's shared flag, and a later onResume awards points once and clears
 * it. The contact popup and phone call run through the same onClick dispatcher.
 */
package com.sydevex.application.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.application.R;
import com.sydevex.application.model.mine.AnonymousModel;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.viewmodel.mine.PersonCenterViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.PersonCenterModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.model.login.UserInfoModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.AddPointsViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class PersonCenterFragment extends BaseFragment implements View.OnClickListener, SwitchButton.OnCheckedChangeListener{
    /**
     * Every login check in this class goes through this one call, so each gated entry and data
     * load follows the global user cache rather than local state.
     */
    boolean isLogin(){
        return ArchitectureApplication.mUserCache.isLogined();
    }

    /**
     * Set only in initData while logged in, then updated and written back to the cache by the
     * success handlers and read by the share row; it stays null until a logged-in initData has
     * run.
     */
    private User user;

    @BindView(R.id.iv_person_head)
    CircleImageView ivHead;

    @BindView(R.id.tv_person_name)
    TextView tvName;

    @BindView(R.id.tv_department)
    TextView tv_department;

    @BindView(R.id.rl_person_edit)
    RelativeLayout rlPersonEdit;
    @BindView(R.id.rl_person_address)
    RelativeLayout myAddress;

    @BindView(R.id.rl_person_share)
    RelativeLayout shareFriend;

    @BindView(R.id.rl_person_code)
    RelativeLayout rlPersonCode;

    @BindView(R.id.ll_person_score)
    RelativeLayout rlScore;

    @BindView(R.id.rl_person_setting)
    RelativeLayout rlSetting;

    @BindView(R.id.rl_person_device)
    RelativeLayout rlMyDevice;

    @BindView(R.id.rl_change_stepdata)
    RelativeLayout rlChangeDataSource;

    @BindView(R.id.rl_person_order)
    RelativeLayout rlMyOrder;

    @BindView(R.id.rl_person_active)
    RelativeLayout rlActive;

    @BindView(R.id.rl_anchor)
    RelativeLayout rlAnchor;

    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;

    @BindView(R.id.rl_my_course)
    RelativeLayout rlMyCourse;

    @BindView(R.id.rl_person_about)
    RelativeLayout rlAbout;
    @BindView(R.id.feed_back) RelativeLayout feedback;

    @BindView(R.id.tv_person_about)
    TextView tvPersonAbout;

    @BindView(R.id.btn_privacy)
    SwitchButton btnPrivacy;
    @BindView(R.id.tv_privacy_hint)
    TextView tvPrivacyHint;
    @BindView(R.id.ll_privacy)
    View llPrivacy;
    @BindView(R.id.contact)
    RelativeLayout contact;

    /**
     * Created in initViewModel and returned to BaseFragment; the privacy switch, user-info fetch
     * and logout reply all go through this one instance.
     */
    private PersonCenterViewModel mPersonCenterViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated detached from container (false) so the fragment manager attaches
        // it; ButterKnife must bind before initView, or every bound field is null.
        View layout = inflater.inflate(R.layout.activity_personcenter, container, false);
        ButterKnife.bind(this, layout);

        // Clears any pending share reward on each view creation, so a share only earns points if
        // onResume sees it before the view is rebuilt.
        ArchitectureApplication.mUserCache.setShared(false);
        initView();
        return layout;
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Scoped to this fragment, so a recreated view with the same fragment gets the same view
        // model and its pending requests.
        mPersonCenterViewModel = new ViewModelProvider(this).get(PersonCenterViewModel.class);
        return mPersonCenterViewModel;
    }

    @Override
    protected void pageShow() {
        // Repaints first and then requests fresh user info only when logged in; the reply lands in
        // onOperationSucc, which depends on user having been set by initData.
        super.pageShow();
        initData();
        if (isLogin()) mPersonCenterViewModel.getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the fetch, the point award and the repaint, leaving the shared
        // flag raised until a visible resume.
        if (isHidden()) {
            return;
        }
        if (isLogin()) mPersonCenterViewModel.getUserInfo();
        // The flag is raised by the share row only if the chat app is installed; awarding 3 points
        // and clearing the flag here makes each share earn at most one award.
        if (ArchitectureApplication.mUserCache.isShared()) {
            AddPointsViewModel addPointsViewModel = new AddPointsViewModel(getActivity());
            addPointsViewModel.addPoints(3);
            ArchitectureApplication.mUserCache.setShared(false);
        }
        initData();
    }

    /**
     * 初始化 view
     */
    void initView() {
        // Every row uses this fragment as its listener, so onClick must have a case for each id
        // registered here; the switch goes to onCheckedChanged instead.
        rlAnchor.setOnClickListener(this);
        rlPersonCode.setOnClickListener(this);
        myAddress.setOnClickListener(this);
        rlPersonEdit.setOnClickListener(this);
        rlScore.setOnClickListener(this);
        rlMyDevice.setOnClickListener(this);
        rlActive.setOnClickListener(this);
        rlMyOrder.setOnClickListener(this);
        rlMyCourse.setOnClickListener(this);
        rlChangeDataSource.setOnClickListener(this);
        shareFriend.setOnClickListener(this);
        rlHelp.setOnClickListener(this);
        contact.setOnClickListener(this);
        feedback.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlSetting.setOnClickListener(this);
        btnPrivacy.setOnCheckedChangeListener(this);
    }

    /**
     * Order matters: login-based and server-based settings are applied first, and the app-name
     * switch at the end overrides them, so a row can be turned on by the anchor or enterprise
     * checks and then hidden again.
     */
    public void initData() {
        // The anchor row follows the cached other-user info; a later app-name case may still hide
        // it.
        if (ArchitectureApplication.mUserCache.getOtherUserInfo().isIaAnchor()) {
            rlAnchor.setVisibility(View.VISIBLE);
        }else {
            rlAnchor.setVisibility(View.GONE);
        }
        // Only the exact string "1" shows the code row; any other value, including null, hides it.
        if ("1".equals(BFWApiParameter30Util.getShowQrcodeFlag())) {
            rlPersonCode.setVisibility(View.VISIBLE);
        }else {
            rlPersonCode.setVisibility(View.GONE);
        }
        // Logged in, the cached user fills the head image, nickname and department; logged out,
        // only the name text changes and the department line is hidden, so the last head image
        // stays.
        if (isLogin()) {
            user = ArchitectureApplication.mUserCache.getUser();
            ImageLoadUtil.loadHeadImage(getActivity(), user.getHead(), ivHead);
            tvName.setText(user.getNickname());
            tv_department.setText(ArchitectureApplication.mUserCache.getCompanyAction());
            tv_department.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            // mActivity is cast to MainActivity, so this fragment must be hosted there or this
            // line throws ClassCastException; without an enterprise the share row is hidden and
            // the department line shows a fixed notice instead.
            if(!((MainActivity)mActivity).hasEnt()) {
                shareFriend.setVisibility(View.GONE);
                tv_department.setVisibility(View.VISIBLE);
                tv_department.setText("您暂未加入企业");
            }else{
                shareFriend.setVisibility(View.VISIBLE);
            }
        } else {
            tvName.setText("登录/注册");

            tv_department.setVisibility(View.GONE);

        }
        // 按应用名控制各入口的显示
        switch (ArchitectureApplication.getAppName()) {
            case "\u534e\u4e3a\u5065\u5eb7\u7ba1\u5bb6":
                rlMyCourse.setVisibility(View.GONE);
                rlMyOrder.setVisibility(View.GONE);
                rlMyDevice.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlChangeDataSource.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                break;
            // Two app names share this body through case fall-through; rlMyCourse and rlMyDevice
            // are left as they were here.
            case "\u4e1c\u80dc\u516c\u5b89\u5065\u5eb7\u7ba1\u5bb6":
            case "\u6b4c\u5065\u5eb7":
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                break;
            // Unlike the cases around it, this one leaves llPrivacy visible and shows order and
            // help.
            case "e\u8b66\u5eb7":
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.VISIBLE);
                break;
            case "\u536b\u58eb\u5eb7":
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                break;
            case "e\u9e6d\u5065\u5eb7":
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            // Three app names fall through to the same set, which hides every optional row except
            // devices, course and privacy.
            case "39\u53f7\u9a7f\u7ad9":
            case "\u5e78\u798f\u660c\u8b66":
            case "\u60c5\u6000\u9a7f\u7ad9":
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                break;
            // Two names share this case; it shows every listed row but leaves rlAnchor as set
            // earlier by the anchor check.
            case "\u6c34\u57ce\u536b\u58eb\u5eb7":
            case "\u549a\u549a\u5065\u5eb7\u7ba1\u5bb6":
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                shareFriend.setVisibility(View.VISIBLE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.VISIBLE);
                break;
            // The share row is forced visible here even when the enterprise check above hid it.
            case "\u5eb7\u536be\u68c0":
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                shareFriend.setVisibility(View.VISIBLE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            case "\u5e78\u798fe\u8b66":
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            // Like the case above it but with help hidden; rlAnchor again keeps the earlier value.
            case "\u822a\u5929\u5466\u5466\u5065\u5eb7":
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                shareFriend.setVisibility(View.VISIBLE);
                contact.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.GONE);
                break;
            // Beyond hiding rows, this case also replaces the about row's label with a string
            // resource.
            case "\u7231\u8b66\u5065\u5eb7":
                rlMyOrder.setVisibility(View.GONE);
                myAddress.setVisibility(View.GONE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.GONE);
                feedback.setVisibility(View.GONE);
                rlHelp.setVisibility(View.GONE);
                llPrivacy.setVisibility(View.GONE);
                tvPersonAbout.setText(R.string.str_more_app_download);
                break;
            // The only case that shows rlMyCourse explicitly; feedback is left as set earlier.
            case "\u6c11\u8b66\u5065\u5eb7\u7ba1\u5bb6":
                rlMyOrder.setVisibility(View.VISIBLE);
                myAddress.setVisibility(View.VISIBLE);
                rlAnchor.setVisibility(View.GONE);
                shareFriend.setVisibility(View.GONE);
                contact.setVisibility(View.VISIBLE);
                rlHelp.setVisibility(View.VISIBLE);
                rlMyCourse.setVisibility(View.VISIBLE);
                llPrivacy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the contact popup while it is showing; each close path dismisses it and sets it back
     * to null so a second open starts fresh.
     */
    private PopupWindow mPopupWindow;//定义popupwindow窗口

    @Override
    public void onClick(View v) {
        // Gated rows open "/account/login" and return early when logged out; the rest open their
        // route directly, some with a typed parameter object.
        switch (v.getId()) {
            case R.id.rl_person_address:                //  个人中心 我的地址管理
                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }
                RTCModuleTool.launchNormal(getActivity(), "/web_view/vellator_mall", BFWApiParameter30Util.getAddressUrl());
                break;
            case R.id.rl_my_course:
                RTCModuleTool.launchNormal(getActivity(), "/livevideo/my_course");
                break;
            case R.id.rl_help:
                // The help URL is wrapped in a SimpleWebParameter for the simple web route, while
                // address and order pass their URL directly to the mall route.
                RTCModuleConfig.SimpleWebParameter webParameter = new RTCModuleConfig.SimpleWebParameter();
                webParameter.url = BFWApiParameter30Util.getHelpUrl();
                RTCModuleTool.launchNormal(getActivity(), "/web_view/common_simple", webParameter);
                break;
            case R.id.rl_anchor:
                RTCModuleTool.launchNormal(getActivity(), "/livevideo/live_history");
                break;
            case R.id.rl_change_stepdata:        //  选择步数数据来源
                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }
                RTCModuleTool.launchNormal(getActivity(), "/application/StepDataSource");

                break;

            case R.id.ll_person_score:          //  我的积分

                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }
                RTCModuleTool.launchNormal(getActivity(), "/other/my_points");
                break;

            // Shares use user, which initData set while logged in. The shared flag is raised here
            // only when the chat app is installed, so points depend on the flag being set for a
            // share that is handed off.
            case R.id.rl_person_share:
                // Depends on user, which initData sets only when logged in; the login check before
                // it keeps a logged-out tap away from the null field.
                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }
                ArchitectureApplication.mUserCache.setShared(UtilTool.isWeixinAvilible(mActivity));
                this.show(user.getName() + "邀请您加入企业，领取积分！", user.getName() + "邀请您加入" + ArchitectureApplication.mUserCache.getCompanyAction() + "，加入后即可获得积分，快来吧！");
                break;
            case R.id.rl_person_about:

                RTCModuleTool.launchNormal(getActivity(), "/other/about");
                break;

            case R.id.rl_person_edit:

                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                RTCModuleTool.launchNormal(getActivity(), "/other/userInfo");
                break;

            case R.id.rl_person_active:
                // type 1 is passed to the activity list route as the screen's own selector; the
                // code shows no other meaning for it.
                RTCModuleConfig.ActionParameter actionParameter = new RTCModuleConfig.ActionParameter();
                actionParameter.type = 1;
                RTCModuleTool.launchNormal(getActivity(), "/healthactivity/allActionAndMyAction", actionParameter);
                break;
            case R.id.rl_person_order:

                if (!isLogin()) {
                    RTCModuleTool.launchNormal(getActivity(), "/account/login");
                    return;
                }

                RTCModuleTool.launchNormal(getActivity(), "/web_view/vellator_mall", BFWApiParameter30Util.getOrderUrl());
                break;

            case R.id.rl_person_device:

                // The device route receives optype 1 and deviceType 0 as given; their meaning
                // lives in the receiving module.
                RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
                parameter.optype = 1;
                parameter.deviceType = 0;
                RTCModuleTool.launchNormal(getActivity(), "/healthdevices/my_devices", parameter);
                break;

            case R.id.rl_person_setting:

                RTCModuleTool.launchNormal(getActivity(), "/other/settings");
                break;

            case R.id.rl_person_code:

                RTCModuleTool.launchNormal(getActivity(), "/other/code");
                break;
            case R.id.contact:
                // Any popup still open is dismissed before a new one is built, so only one contact
                // popup exists at a time.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                contactUs();
                break;
            case R.id.feed_back:
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                RTCModuleTool.launchNormal(getActivity(), "/other/user_feedback");
                break;
            // The popup's own views share this listener: the call row asks for the phone
            // permission and then closes the popup, and the cancel button only closes it.
            case R.id.layout:
                callPhone();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                break;
            case R.id.picker_cancel_btn:
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                break;
        }
    }

    private void contactUs() {
        // The popup is shown over the first child of the activity content view, so it sits at the
        // bottom of the whole screen rather than inside this fragment's layout.
        ViewGroup parent = getActivity().findViewById(android.R.id.content);
        View anchor = parent.getChildAt(0);
        // Dimming happens before the popup shows; the dismiss listener below resets alpha to 1, so
        // every close path, including an outside tap, undoes it.
        backgroundAlpha(0.5f);//设置屏幕透明度
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_callphone_popupwindow, null);
        TextView phone = view.findViewById(R.id.tv_phone);
        // One app-name case shows the server's customer phone when it is non-empty; every other
        // app, or an empty or null server value, falls back to the company_tel resource.
        if ("e\u9e6d\u5065\u5eb7".equals(ArchitectureApplication.getAppName()) &&
                !TextUtils.isEmpty(BFWApiParameter30Util.getCustomerPhone()) &&
                !BFWApiParameter30Util.getCustomerPhone().isEmpty()) {
            phone.setText(BFWApiParameter30Util.getCustomerPhone());
        } else {
            phone.setText(getString(R.string.company_tel));
        }

        view.findViewById(R.id.layout).setOnClickListener(this);
        view.findViewById(R.id.picker_cancel_btn).setOnClickListener(this);
        // Built focusable and outside-touchable, so a tap outside or the back key dismisses it and
        // triggers the alpha reset.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕透明度
            }
        });
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // 设置屏幕透明度 0.0-1.0 1为完全不透明
    public void backgroundAlpha(float bgAlpha) {
        // Works on the host activity's window, so it dims everything behind the popup; alpha 0.5
        // halves opacity and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 拨打电话（直接拨打电话）
     */
    private void callPhone() {
        // TedPermission asks for CALL_PHONE with a rationale dialog and reports back through the
        // listener; only the granted branch places the call.
        TedPermission.with(getContext())
                .setRationaleMessage("用于拨打客服电话等应用场景")
                .setRationaleTitle("获取电话权限:")
                .setRationaleConfirmText("确定")
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        String phone = getString(R.string.company_tel);
                        // Same number choice as contactUs, but this check is only
                        // TextUtils.isEmpty, so a number shown in the popup and the one dialled
                        // come from the same two sources.
                        if ("e\u9e6d\u5065\u5eb7".equals(ArchitectureApplication.getAppName())
                                && !TextUtils.isEmpty(BFWApiParameter30Util.getCustomerPhone())) {
                            phone = BFWApiParameter30Util.getCustomerPhone();
                        }
                        // ACTION_CALL dials at once instead of opening the dialer, which is why
                        // CALL_PHONE must be granted first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
                    }
                })
                .setDeniedMessage(getString(R.string.permission_tips))
                .setGotoSettingButtonText(R.string.setting)
                .setDeniedCloseButtonText(R.string.close)
                .setPermissions(Manifest.permission.CALL_PHONE)
                .check();
    }


    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Stops with a toast if the chat app is missing, otherwise sends an invite web page with the
     * launcher icon as thumbnail; the caller has already set the shared flag from the same
     * installed check.
     */
    public void show(String title,String desc) {
        if(!UtilTool.isWeixinAvilible(mActivity)){
            ToastUtil.showToast(mActivity, "您的手机没有安装微信！");
            return;
        }
        // The API object is created and registered with the app id on each share; sendReq hands
        // the request to the chat app, and no result is read back here.
        IWXAPI api = WXAPIFactory.createWXAPI(this.getActivity(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = BFWApiParameter30Util.getInviteAddEntUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        Bitmap thumb = BitmapFactory.decodeResource(this.getActivity().getResources(), R.mipmap.ic_cy_launcher);
        // The thumbnail is capped at 30 KB of encoded data. bitmapBytes may still return more
        // than that; see below.
        msg.thumbData = bitmapBytes(thumb, 30 * 1024);
        msg.title = title;
        msg.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request a distinct transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }

    /**
     * Starts with a lossless PNG, and while the output is over maxSize it clears the buffer and
     * re-encodes as JPEG at quality 100, 90 and so on down to 20, then stops when quality reaches
     * 10 without encoding at 10. Example: if every pass is above 30720 bytes, nine JPEG passes run
     * and the quality-20 bytes are returned even though they exceed the cap.
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int quality = 100;
        while (baos.toByteArray().length > maxSize) {
            if(quality == 10){
                break;
            }
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10;//每次都减少10
        }
        return baos.toByteArray();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        // A failed user-info or anonymity request repaints the switch from the cached safeFlag,
        // moving it back to the last confirmed state.
        if (response instanceof UserInfoModel.UserInfoRspModel) {
            setSafeFlagUI();
        } else if (response instanceof AnonymousModel.AnonymousRspModel) {
            setSafeFlagUI();
        }
        // The logout reply's failure message is shown only when it is non-empty.
        if(response instanceof PersonCenterModel.PersonCenterRspModel) {
            if (!StringUtil.isEmpty(response.getMessage()))
                ToastUtil.showToast(getHoldingActivity(), response.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        if (response instanceof UserInfoModel.UserInfoRspModel) {
            // The server's safeFlag is copied into user and saved to the cache before the repaint,
            // because setSafeFlagUI reads the cache, not this reply.
            int safeFlag = ((UserInfoModel.UserInfoRspModel) response).data.safeFlag;
            user.setSafeFlag(safeFlag);
            UserCache userCache = ArchitectureApplication.mUserCache;
            userCache.setUser(user);
            setSafeFlagUI();
        } else if (response instanceof AnonymousModel.AnonymousRspModel) {
            // The anonymity reply carries no flag, so it is rebuilt from the switch: checked gives
            // 1 and unchecked gives 2, the same mapping onCheckedChanged sends.
            int safeFlag = btnPrivacy.isChecked() ? 1 : 2;
            user.setSafeFlag(safeFlag);
            UserCache userCache = ArchitectureApplication.mUserCache;
            userCache.setUser(user);
            setSafeFlagUI();
        } else if (response instanceof PersonCenterModel.PersonCenterRspModel) {
            // Logout success clears the login flag, token and enterprise cache, opens the login
            // route, finishes the host activity if it is still attached, and drops all WebView
            // cookies.
            UserCache userCache = ArchitectureApplication.mUserCache;
            userCache.setLogined(false);
            userCache.setToken("");
            userCache.clearEntCache();
            RTCModuleTool.launchNormal(getHoldingActivity(), "/account/login");
            Activity activity = getHoldingActivity();
            if (activity != null) {
                activity.finish();
            }
            CookieManager.getInstance().removeAllCookie();
        }
    }

    private void setSafeFlagUI() {
        UserCache userCache = ArchitectureApplication.mUserCache;
        // Only safeFlag 1 counts as on, hiding the hint and checking the switch; 2, 0 or any other
        // value shows the hint and unchecks it.
        if (userCache.getUser().getSafeFlag() == 1) {
            tvPrivacyHint.setVisibility(View.GONE);
            btnPrivacy.setChecked(true);
        } else {
            tvPrivacyHint.setVisibility(View.VISIBLE);
            btnPrivacy.setChecked(false);
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Sends 1 when checked and 2 when unchecked; the cache is updated only when the reply
        // succeeds in onOperationSucc.
        if (isChecked) {
            mPersonCenterViewModel.setAnonymous(1);
        } else {
            mPersonCenterViewModel.setAnonymous(2);
        }
    }

    @Override
    protected String getFragmentName() {
        return "个人中心页";
    }
}
