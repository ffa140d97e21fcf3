package com.sydevex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;
import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.testing.Gps;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import server.AppServer;

/**
 * The program's start on its host, Robolectric: the Application from the manifest, then the
 * launcher activity, with the main looper running and the server stand-in answering the app's
 * requests. Each screen that comes up is printed (activity, dialogs, visible texts), each toast,
 * and each route the app asks for.
 * -Dtaps="同意,跳过,et_phone=138..." taps views by text or id name, or types into an EditText, one
 * step at a time ("restart" closes every screen and starts the launcher again, "/path" opens that
 * route from the screen shown, the first one with -Dparam as its parameter: JSON as mParameter, other
 * text as mStringValue, "camera <image file>" answers the last camera request with that photo,
 * "kit <method> <requestInfo>" is an outside app's call of the industry kit on its first watch,
 * "grant" allows the permissions the app asks for, "broadcast <action>
 * name=value ..." sends a broadcast from outside the app, as the phone's wear services do (name:int=
 * and name:long= give numbers), "enter" sends the keyboard's action key to the field typed into
 * last, "hold x" presses x long, "gps on|off" switches the GPS, "at lat lng" moves the phone,
 * "wechat pay <code>" is WeChat's answer to a payment, "fragment <class> words" shows a fragment
 * made by its newInstance(words), "page <bridge>.<method> words" is the page shown calling the
 * app's script bridge); a comma inside braces or brackets belongs to its step; a tap
 * reaches the nearest view that takes clicks, or the row of a list; -Ddata=<uri> starts the
 * launcher with that data and -Dcode=<code> with that extra; -Dfix=<lat>,<lng> is where the phone's
 * GPS and network locations find it; -Dsteps=<n> gives the phone a step counter that reads n. Popup
 * windows are printed and tapped like dialogs. Services that the app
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
    /** The last photo asked of the phone's camera, and the screen that asked. */
    private Intent camera;
    private Activity cameraAsker;
    private Sensor stepCounter;
    private String stepDay = "";
    private final Queue<String> kitAnswers = new ConcurrentLinkedQueue<>();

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
        if (System.getProperty("code") != null) {
            // another app starting the launcher with a wear authorisation code
            launcher.putExtra("code", System.getProperty("code"));
        }
        if (System.getProperty("steps") != null) {
            stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
            shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(stepCounter);
        }
        Deque<String> taps = new ArrayDeque<>();
        int depth = 0;
        StringBuilder step = new StringBuilder();
        for (char c : (System.getProperty("taps", "") + ",").toCharArray()) {
            depth += c == '{' || c == '[' ? 1 : c == '}' || c == ']' ? -1 : 0;
            if (c != ',' || depth > 0) {
                step.append(c);
            } else if (step.toString().trim().length() > 0) {
                taps.add(step.toString().trim());
                step.setLength(0);
            }
        }
        open(launcher);
        int quiet = 0;
        // a screen that keeps changing (a running clock) takes the next step after ten rounds; the
        // run ends after about five quiet seconds (a screen polling its result every 2.5 s)
        int sinceStep = 0;
        // a step whose text or id isn't shown yet waits for it, as long as the run's end
        int waited = 0;
        while ((quiet < 25 || waited > 0) && sinceStep < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // the server's replies come in real time
            Thread.sleep(200);
            Intent next = shadowOf(app).getNextStartedActivity();
            boolean changed = next != null;
            if (next != null) {
                open(next);
            }
            fix();
            steps();
            changed |= services();
            changed |= back();
            changed |= print();
            sinceStep++;
            if ((!changed && quiet >= 2 || sinceStep >= 10) && !taps.isEmpty()) {
                if (waited == 0) {
                    System.out.println("> " + taps.peek());
                }
                if (act(taps.peek()) || ++waited >= 25) {
                    if (waited >= 25) {
                        System.out.println("  (nothing to tap: " + taps.peek() + " in " + Arrays.toString(roots().toArray()) + ")");
                    }
                    taps.poll();
                    waited = 0;
                    sinceStep = 0;
                    changed = true;
                }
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
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                camera = intent;
                cameraAsker = current;
            }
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
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (popup(window) && window.isShown() && screenOf(window.getContext()) == current) {
                roots.add(0, window);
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
            } else if (stepCounter != null && log.msg.startsWith("步数计读数")) {
                out.append("  ").append(log.msg).append('\n');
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
        for (String answer; (answer = kitAnswers.poll()) != null; ) {
            out.append("  ").append(answer).append('\n');
        }
        if (stepCounter != null && !stepDay.equals(ArchitectureApplication.mUserCache.getLastPedometerSyncDate())) {
            stepDay = ArchitectureApplication.mUserCache.getLastPedometerSyncDate();
            out.append("  steps recorded for ").append(stepDay).append('\n');
        }
        String screen = (current == null || current.isFinishing() ? "(no screen)" : current.getClass().getName()) + "\n";
        for (View root : roots()) {
            List<String> texts = new ArrayList<>();
            texts(root, texts);
            screen += "  " + (popup(root) ? "popup " : root == roots().get(roots().size() - 1) && current != null && !current.isFinishing() ? "" : "dialog ") + texts + "\n";
        }
        if (!screen.equals(shown)) {
            out.append("== ").append(screen);
            shown = screen;
        }
        System.out.print(out);
        return out.length() > 0;
    }

    /** A popup window is a sub-window of the window it drops from. */
    private static boolean popup(View window) {
        int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    /** The screen that a window's context belongs to: a popup shows over its own screen only. */
    private static Context screenOf(Context context) {
        return context instanceof ContextWrapper && !(context instanceof Activity) ? screenOf(((ContextWrapper) context).getBaseContext()) : context;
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

    /** The phone's step counter, read by each listener that the app registers on it. */
    private void steps() {
        if (stepCounter != null) {
            shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(stepCounter, new float[]{Float.parseFloat(System.getProperty("steps"))}).build(), stepCounter);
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

    private boolean act(String tap) {
        if (tap.equals("grant")) {
            try {
                shadowOf(app).grantPermissions(app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return true;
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
            return true;
        }
        if (tap.startsWith("at ")) {
            // the phone carried to another place
            System.setProperty("fix", tap.substring(3).replace(' ', ','));
            return true;
        }
        if (tap.startsWith("gps ")) {
            // the user switching the phone's GPS in its settings
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, tap.equals("gps on"));
            return true;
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
            return true;
        }
        if (tap.startsWith("camera ") && camera != null) {
            // the phone's camera writing its photo where it was asked to, and answering the screen
            try (OutputStream photo = app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Files.copy(Paths.get(tap.substring(7)), photo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(cameraAsker).receiveResult(camera, Activity.RESULT_OK, new Intent());
            camera = null;
            return true;
        }
        if (tap.startsWith("kit ")) {
            // an outside app's call of the industry kit, on the first watch that the kit lists
            String[] words = tap.split(" ", 3);
            ServiceCallback print = (errorCode, result) -> kitAnswers.add("kit " + errorCode + " " + result);
            IndustryWear.getDeviceConnectClient(app).getDeviceList((errorCode, result) -> {
                try {
                    String deviceId = new JSONArray(result).getJSONObject(0).getString("deviceId");
                    DeviceManageClient.class.getMethod(words[1], String.class, String.class, ServiceCallback.class)
                            .invoke(IndustryWear.getDeviceManageClient(app), deviceId, words.length > 2 ? words[2] : "", print);
                } catch (JSONException | ReflectiveOperationException e) {
                    print.onResult(errorCode, result);
                }
            });
            return true;
        }
        if (tap.startsWith("fragment ")) {
            // a fragment that no screen of the slice creates, made by its newInstance with the
            // words given (or its constructor), on a screen of its own as a host would show it
            String[] words = tap.split(" ");
            try {
                Fragment fragment = (Fragment) (words.length == 2 ? Class.forName(words[1]).getConstructor().newInstance()
                        : call(Class.forName(words[1]), null, "newInstance", words));
                open(new Intent(app, AppCompatActivity.class));
                ((AppCompatActivity) current).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }
        if (tap.startsWith("page ")) {
            // the page shown calling the app's bridge, as its script does (the host's WebView runs
            // no script)
            String[] words = tap.split(" ");
            String[] method = words[1].split("\\.");
            for (View root : roots()) {
                View page = find(root, "web_view");
                if (page instanceof WebView) {
                    Object bridge = shadowOf((WebView) page).getJavascriptInterface(method[0]);
                    try {
                        call(bridge.getClass(), bridge, method[1], words);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
        }
        if (tap.equals("restart")) {
            while (!stack.isEmpty()) {
                stack.peek().get().finish();
                stack.pop().pause().stop().destroy();
            }
            open(new Intent(launcher).setData(null));
            return true;
        }
        if (tap.startsWith("/")) {
            Postcard route = ARouter.getInstance().build(tap);
            if (System.getProperty("param") != null) {
                String param = System.clearProperty("param");
                route.withString(param.matches("(?s)[{\\[\"].*") ? "mParameter" : "mStringValue", param);
            }
            route.navigation(current);
            return true;
        }
        if (tap.equals("enter") && typedInto != null) {
            typedInto.onEditorAction(typedInto.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            return true;
        }
        boolean hold = tap.startsWith("hold ");
        String[] typed = tap.substring(hold ? 5 : 0).split("=", 2);
        for (View root : roots()) {
            View view = find(root, typed[0]);
            if (view instanceof EditText && typed.length == 2) {
                ((EditText) view).setText(typed[1]);
                typedInto = (EditText) view;
                return true;
            }
            if (view != null) {
                // a touch goes to the nearest view that takes clicks, as on a device
                while (!(hold ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) {
                    if (view.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) view.getParent();
                        int position = list.getPositionForView(view);
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                        return true;
                    }
                    view = (View) view.getParent();
                }
                if (hold) {
                    view.performLongClick();
                } else {
                    view.performClick();
                }
                return true;
            }
        }
        return false;
    }

    /** Calls the method with the words after the step's first two as its text arguments. */
    private static Object call(Class<?> type, Object target, String method, String[] words) throws ReflectiveOperationException {
        Class<?>[] strings = new Class<?>[words.length - 2];
        Arrays.fill(strings, String.class);
        return type.getMethod(method, strings).invoke(target, (Object[]) Arrays.copyOfRange(words, 2, words.length));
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
