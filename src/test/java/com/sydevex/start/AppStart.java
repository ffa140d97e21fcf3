package com.sydevex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.testing.Gps;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import server.AppServer;

/**
 * The program's start on its host, Robolectric: the Application from the manifest, then the
 * launcher activity, with the main looper running and the server stand-in answering the app's
 * requests. Each screen that comes up is printed (activity, dialogs, visible texts), each toast,
 * and each route the app asks for.
 * -Dtaps="同意,跳过,et_phone=138..." taps views by text or id name, or types into an EditText, one
 * step at a time ("restart" closes every screen and starts the launcher again, "/path" opens that
 * route from the screen shown, the first one with -Dparam as its parameter: JSON as mParameter, other
 * text as mStringValue, "grant" allows the permissions the app asks for, "broadcast <action>
 * name=value ..." sends a broadcast from outside the app, as the phone's wear services do (name:int=
 * and name:long= give numbers), "enter" sends the keyboard's action key to the field typed into
 * last, "hold x" presses x long, "gps on|off" switches the GPS, "at lat lng" moves the phone,
 * "wechat pay <code>" is WeChat's answer to a payment, "fragment <class> words" shows a fragment
 * made by its newInstance(words)); a tap reaches the nearest view
 * that takes clicks, or the row of a list; -Ddata=<uri> starts the launcher with that data;
 * -Dfix=<lat>,<lng> is where the phone's GPS and network locations find it. Services that the app
 * starts run, and are printed; a service of the app that it binds is created; each broadcast sent
 * is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity current;
    private Intent launcher;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private String shown = "";
    private int logsSeen;
    private int toastsSeen;
    private int broadcastsSeen;
    private EditText typedInto;

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer().start(app.getString(R.string.server_url));
        // a binding to one of the app's own services creates it, as on a device
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            run();
        } finally {
            System.clearProperty("robolectric.bindRealServices");
            server.stop();
        }
    }

    private void run() throws InterruptedException {
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("data") != null) {
            launcher.setData(Uri.parse(System.getProperty("data")));
        }
        Deque<String> taps = new ArrayDeque<>();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                taps.add(tap.trim());
            }
        }
        open(launcher);
        int quiet = 0;
        // a screen that keeps changing (a running clock) takes the next step after ten rounds
        int sinceStep = 0;
        while (quiet < 6 && sinceStep < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // the server's replies come in real time
            Thread.sleep(200);
            Intent next = shadowOf(app).getNextStartedActivity();
            boolean changed = next != null;
            if (next != null) {
                open(next);
            }
            fix();
            changed |= services();
            changed |= back();
            changed |= print();
            sinceStep++;
            if ((!changed && quiet >= 2 || sinceStep >= 10) && !taps.isEmpty()) {
                sinceStep = 0;
                String tap = taps.poll();
                System.out.println("> " + tap);
                act(tap);
                changed = true;
            }
            quiet = changed ? 0 : quiet + 1;
        }
    }

    /**
     * When the top screen has finished, the one below it comes back.
     */
    private boolean back() {
        if (stack.isEmpty() || !stack.peek().get().isFinishing()) {
            return false;
        }
        stack.pop().pause().stop().destroy();
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().destroy();
        }
        if (!stack.isEmpty()) {
            stack.peek().restart().resume();
            current = stack.peek().get();
        }
        return true;
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            // another app's screen (a call, the system settings): printed, not run
            System.out.println("  asks the system for " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()));
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
            current = stack.peek().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        print();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        if (current != null && !current.isFinishing()) {
            roots.add(current.getWindow().getDecorView());
        }
        return roots;
    }

    private boolean print() {
        StringBuilder out = new StringBuilder();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CLog");
        for (ShadowLog.LogItem log : logs.subList(logsSeen, logs.size())) {
            if (log.msg.startsWith("launch ")) {
                out.append("  asks for ").append(log.msg.substring(7)).append('\n');
            }
        }
        logsSeen = logs.size();
        if (ShadowToast.shownToastCount() > toastsSeen) {
            out.append("  toast ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            toastsSeen = ShadowToast.shownToastCount();
        }
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        for (Intent sent : broadcasts.subList(broadcastsSeen, broadcasts.size())) {
            out.append("  broadcast ").append(sent.getAction()).append(' ').append(sent.getExtras()).append('\n');
        }
        broadcastsSeen = broadcasts.size();
        String screen = (current == null || current.isFinishing() ? "(no screen)" : current.getClass().getName()) + "\n";
        for (View root : roots()) {
            List<String> texts = new ArrayList<>();
            texts(root, texts);
            screen += "  " + (root == roots().get(roots().size() - 1) && current != null && !current.isFinishing() ? "" : "dialog ") + texts + "\n";
        }
        if (!screen.equals(shown)) {
            out.append("== ").append(screen);
            shown = screen;
        }
        System.out.print(out);
        return out.length() > 0;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The phone's position, which its location providers report all along. */
    private void fix() {
        if (System.getProperty("fix") == null) {
            return;
        }
        String[] latLng = System.getProperty("fix").split(",");
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .simulateLocation(Gps.fix(provider, Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
        }
    }

    /** Runs each service that the app started, as the system would (a binding is no start). */
    private boolean services() {
        boolean started = false;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null) {
                try {
                    Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                    Robolectric.buildService(type, intent).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                System.out.println("  service " + intent.getComponent().getClassName());
                started = true;
            }
        }
        return started;
    }

    private void act(String tap) {
        if (tap.equals("grant")) {
            try {
                shadowOf(app).grantPermissions(app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        if (tap.startsWith("broadcast ")) {
            String[] words = tap.split(" ");
            Intent intent = new Intent(words[1]).setPackage(app.getPackageName());
            for (int i = 2; i < words.length; i++) {
                String[] extra = words[i].split("=", 2);
                if (extra[0].endsWith(":int")) {
                    intent.putExtra(extra[0].substring(0, extra[0].length() - 4), Integer.parseInt(extra[1]));
                } else if (extra[0].endsWith(":long")) {
                    intent.putExtra(extra[0].substring(0, extra[0].length() - 5), Long.parseLong(extra[1]));
                } else {
                    intent.putExtra(extra[0], extra[1]);
                }
            }
            app.sendBroadcast(intent);
            return;
        }
        if (tap.startsWith("at ")) {
            // the phone carried to another place
            System.setProperty("fix", tap.substring(3).replace(' ', ','));
            return;
        }
        if (tap.startsWith("gps ")) {
            // the user switching the phone's GPS in its settings
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, tap.equals("gps on"));
            return;
        }
        if (tap.startsWith("wechat pay ")) {
            // WeChat's answer to a payment, sent the way its OpenSDK's channel sends it, to the
            // callback of the brand that the app's own actions name
            PayResp resp = new PayResp();
            resp.errCode = Integer.parseInt(tap.substring(11));
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app.getPackageName();
            args.targetClassName = "com.vellator.enthealth.wxapi.WXPayEntryActivity";
            args.content = "weixin://sendresp?appid=" + com.sydevex.pay.wxpay.WXPayUtil.WX_APP_ID;
            args.bundle = bundle;
            MMessageActV2.send(app, args);
            return;
        }
        if (tap.startsWith("fragment ")) {
            // a fragment that no screen of the slice creates, made by its newInstance with the
            // words given (or its constructor), on a screen of its own as a host would show it
            String[] words = tap.split(" ");
            try {
                Class<?>[] strings = new Class<?>[words.length - 2];
                Arrays.fill(strings, String.class);
                Fragment fragment = (Fragment) (words.length == 2 ? Class.forName(words[1]).getConstructor().newInstance()
                        : Class.forName(words[1]).getMethod("newInstance", strings).invoke(null, (Object[]) Arrays.copyOfRange(words, 2, words.length)));
                open(new Intent(app, AppCompatActivity.class));
                ((AppCompatActivity) current).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        if (tap.equals("restart")) {
            while (!stack.isEmpty()) {
                stack.peek().get().finish();
                stack.pop().pause().stop().destroy();
            }
            open(new Intent(launcher).setData(null));
            return;
        }
        if (tap.startsWith("/")) {
            Postcard route = ARouter.getInstance().build(tap);
            if (System.getProperty("param") != null) {
                String param = System.clearProperty("param");
                route.withString(param.startsWith("{") ? "mParameter" : "mStringValue", param);
            }
            route.navigation(current);
            return;
        }
        if (tap.equals("enter") && typedInto != null) {
            typedInto.onEditorAction(typedInto.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            return;
        }
        boolean hold = tap.startsWith("hold ");
        String[] typed = tap.substring(hold ? 5 : 0).split("=", 2);
        for (View root : roots()) {
            View view = find(root, typed[0]);
            if (view instanceof EditText && typed.length == 2) {
                ((EditText) view).setText(typed[1]);
                typedInto = (EditText) view;
                return;
            }
            if (view != null) {
                // a touch goes to the nearest view that takes clicks, as on a device
                while (!(hold ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) {
                    if (view.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) view.getParent();
                        int position = list.getPositionForView(view);
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                        return;
                    }
                    view = (View) view.getParent();
                }
                if (hold) {
                    view.performLongClick();
                } else {
                    view.performClick();
                }
                return;
            }
        }
        System.out.println("  (nothing to tap: " + tap + " in " + Arrays.toString(roots().toArray()) + ")");
    }

    private View find(View view, String key) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() >>> 24 == 0x7f) {
            try {
                if (key.equals(app.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView && key.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
