// Stand-in for the watch itself (a device, not rebuilt): it takes the command frames the industry
// service sends (service id, command id, TLV payload), keeps the settings it is given, answers
// with frames of the same ids, and holds what a worn watch records: a sample every ten minutes
// (steps, calories, distance, heart rate, SpO2), blood pressure every four hours, skin and body
// temperature every hour, and its workouts. Its heart-rate sensor streams once a second while a
// client reads it, and a workout a client starts reports each second until it is stopped.
package com.huawei.unitedevice.manager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ExternalDeviceCapability;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.DeviceCapability;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;
import com.huawei.unitedevice.entity.UniteDevice;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class StandInWatch {
    /** The watch's health app, the peer of this app's P2P messages. */
    public static final String HEALTH_APP = "com.sydevex.wear.health";

    /** Result codes in tag 127 of a reply: done, or a payload the watch can't read. */
    private static final String OK = tlv(127, num(100000, 4));
    private static final String REFUSED = tlv(127, num(100001, 4));

    public final DeviceInfo info = new DeviceInfo();
    public final UniteDevice device = new UniteDevice();
    /** Settings by "service/command", as the payload that set them. */
    public final Map<String, String> settings = new ConcurrentHashMap<>();
    /** Notifications on the watch's screen, as their TLV payloads. */
    public final List<String> notifications = new CopyOnWriteArrayList<>();
    public final List<Workout> workouts = new CopyOnWriteArrayList<>();
    public final Map<String, WatchApp> apps = new ConcurrentHashMap<>();

    private final UniteDeviceMgr link;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "StandInWatchClock");
        thread.setDaemon(true);
        return thread;
    });
    /** Epoch seconds from which the watch holds recordings. */
    public long recordedSince = now() - 2 * 86400L;
    /**
     * The level is fixed at 80 and never changes, where a worn watch reports its own charge.
     */
    private int battery = 80;
    private ScheduledFuture<?> heartRateStream;
    private ScheduledFuture<?> dailyReport;
    private Workout running;
    private ScheduledFuture<?> workoutReport;

    /** One workout of the watch; times in epoch seconds, paces in seconds per kilometre. */
    public static class Workout {
        public int id;
        public int type;
        public long start;
        public long end;
        public int steps;
        public int calorie;
        public int distance;
        public int[] paces = new int[0];
        boolean isPaused;
    }

    /** An app installed on the watch. */
    public class WatchApp {
        public final String pkgName;
        public final String fingerPrint;
        public final String version;
        public final Set<String> queuedFiles = ConcurrentHashMap.newKeySet();
        public final Map<String, byte[]> receivedFiles = new ConcurrentHashMap<>();
        public final List<String> receivedMessages = new CopyOnWriteArrayList<>();

        WatchApp(String pkgName, String version) {
            this.pkgName = pkgName;
            this.fingerPrint = sha256(pkgName);
            this.version = version;
        }

        /** Keeps the message and answers it: "received: " and the text. */
        void onMessage(byte[] payload) {
            String text = new String(payload, StandardCharsets.UTF_8);
            receivedMessages.add(text);
            link.deliverMessage(pkgName, ("received: " + text).getBytes(StandardCharsets.UTF_8));
        }

        boolean onFile(File file) {
            try {
                receivedFiles.put(file.getName(), Files.readAllBytes(file.toPath()));
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * The watch starts disconnected with one run already recorded, half an hour long and ended
     * half an hour ago, so a history read finds a workout before any is started.
     */
    StandInWatch(UniteDeviceMgr link) {
        this.link = link;
        info.setDeviceName("Stand-in watch 2B3C");
        info.setDeviceMac("5C:E8:83:1A:2B:3C");
        info.setWearEngineDeviceId(sha256(info.getDeviceMac()).substring(0, 32));
        info.setDeviceType(1);
        info.setDeviceConnectState(3);
        device.setDeviceInfo(info);
        device.setIdentify(info.getDeviceMac());
        // connection-status flag; blood pressure 59, temperature 29, auto light screen 36
        device.setCapability(new ExternalDeviceCapability(new DeviceCapability(true, false),
            new HashSet<>(Arrays.asList(59, 29, 36))));
        apps.put(HEALTH_APP, new WatchApp(HEALTH_APP, "1.0.0"));
        Workout run = new Workout();
        run.id = 1;
        run.type = 1;
        run.end = now() - 1800;
        run.start = run.end - 1800;
        run.steps = 5200;
        run.calorie = 310;
        run.distance = 5000;
        run.paces = new int[] {362, 355, 360, 348, 351};
        workouts.add(run);
    }

    void onConnectionChanged(boolean isConnected) {
        if (isConnected) {
            // tells the phone of each new ten-minute sample (fitness event, action 1)
            long delay = 600 - now() % 600;
            dailyReport = clock.scheduleAtFixedRate(() -> send(7, 15, tlv(1, num(1, 1))), delay, 600,
                TimeUnit.SECONDS);
        } else {
            cancel(dailyReport);
            cancel(heartRateStream);
            cancel(workoutReport);
        }
    }

    void receive(byte[] frame) {
        if (frame.length < 2) {
            return;
        }
        int sid = frame[0] & 0xFF;
        int cid = frame[1] & 0xFF;
        String payload = HEXUtils.byteToHex(Arrays.copyOfRange(frame, 2, frame.length));
        TlvFather tlvs;
        try {
            tlvs = new TlvUtils().builderTlvList(sid == 48 ? "" : payload);
        } catch (TlvException e) {
            send(sid, cid, REFUSED);
            return;
        }
        switch (sid) {
            case 1:
                onDeviceSetting(cid, payload, tlvs);
                break;
            case 2:
                onNotification(cid, payload, tlvs);
                break;
            case 7:
                onFitness(cid, payload, tlvs);
                break;
            case 23:
                onWorkout(cid, tlvs);
                break;
            case 48:
                onSensorEngine(cid, Arrays.copyOfRange(frame, 2, frame.length));
                break;
            case 50:
                onDictionarySync(tlvs.getTlvFatherList().get(0).getTlvList());
                break;
            case 53:
                onEvent(cid, payload, tlvs);
                break;
            default:
                send(sid, cid, REFUSED);
                break;
        }
    }

    private void onDeviceSetting(int cid, String payload, TlvFather tlvs) {
        switch (cid) {
            case 8:
                send(1, 8, tlv(1, num(battery, 1)));
                break;
            case 13:
                // mode 1 clears the wearer's data and settings, mode 2 also the installed apps' files
                recordedSince = now();
                settings.clear();
                notifications.clear();
                workouts.clear();
                if (value(tlvs.getTlvList(), 1) == 2) {
                    apps.values().forEach(app -> app.receivedFiles.clear());
                }
                send(1, 13, OK);
                break;
            case 53:
                break;
            default:
                settings.put("1/" + cid, payload);
                send(1, cid, OK);
                break;
        }
    }

    private void onNotification(int cid, String payload, TlvFather tlvs) {
        if (cid == 6) {
            // a deletion names the notification by its key (tag 4)
            String key = tlv(4, tlvs.getTlvList().stream().filter(item -> Integer.parseInt(item.getTag(), 16) == 4)
                .map(Tlv::getValue).findFirst().orElse(""));
            notifications.removeIf(shown -> shown.contains(key));
            return;
        }
        if (cid == 1) {
            notifications.add(payload);
        } else {
            settings.put("2/" + cid, payload);
        }
        send(2, cid, OK);
    }

    private void onEvent(int cid, String payload, TlvFather tlvs) {
        if (cid == 3) {
            notifications.add(payload);
            return;
        }
        // status: 1 battery low, 2 worn, 3 in a workout, 4 asleep, 5 heart-rate alarm, 7 charging
        int type = value(tlvs.getTlvList(), 1);
        // The answer is fixed, not sensed: type 2 (worn) always gives 1, type 3 gives 1 only while
        // a workout started through this class runs, and every other type gives 0 whatever the
        // wearer does.
        int status = type == 2 ? 1 : type == 3 && running != null ? 1 : 0;
        send(53, 1, tlv(1, num(type, 1)) + tlv(2, num(status, 1)));
    }

    private void onFitness(int cid, String payload, TlvFather tlvs) {
        switch (cid) {
            case 6:
                String sedentary = settings.get("7/7");
                send(7, 6, sedentary != null ? sedentary
                    : tlv(0x81, tlv(2, "00") + tlv(3, "3C") + tlv(4, "0800") + tlv(5, "1600") + tlv(6, "7F")));
                break;
            case 10:
                long start = value(tlvs.getTlvFatherList().get(0).getTlvList(), 1);
                long firstHour = Math.max(start, recordedSince) / 3600;
                send(7, 10, tlv(0x81, tlv(2, num(now() / 3600 - firstHour + 1, 2))));
                break;
            case 11:
                List<Tlv> request = tlvs.getTlvFatherList().get(0).getTlvList();
                long hour = (Math.max(value(request, 2), recordedSince) / 3600 + value(request, 1)) * 3600;
                send(7, 11, dailyFrame(value(request, 1), hour));
                break;
            default:
                settings.put("7/" + cid, payload);
                send(7, cid, OK);
                break;
        }
    }

    /**
     * The samples of one hour: frame number and hour (tags 2, 3), then a point per ten minutes,
     * newest first, with its minute, intensity and the values the bitmap names (steps, calories, distance, heart
     * rate, SpO2).
     */
    private String dailyFrame(int number, long hour) {
        StringBuilder points = new StringBuilder();
        for (int minute = 50; minute >= 0; minute -= 10) {
            long time = hour + minute * 60L;
            if (time > now() || time < recordedSince) {
                continue;
            }
            // Each point's values come from its ten-minute slot, not from a sensor. For slot 7,
            // steps are 40 + 0 × 15 = 40, calories 40 / 25 = 1, distance 28, heart rate 62 + 7 =
            // 69, SpO2 95 + 3 = 98, and intensity 1 + 1 = 2.
            int slot = (int) (time / 600);
            int steps = 40 + slot % 7 * 15;
            String values = num(steps, 2) + num(steps / 25, 2) + num(steps * 7 / 10, 2)
                + num(62 + slot % 11, 1) + num(95 + slot % 4, 1);
            points.append(tlv(0x84, tlv(5, num(minute, 1)) + tlv(9, num(1 + slot % 3, 1)) + tlv(6, "CE01" + values)));
        }
        return tlv(0x81, tlv(2, num(number, 1)) + tlv(3, num(hour, 4)) + points);
    }

    private void onWorkout(int cid, TlvFather tlvs) {
        List<Tlv> request = tlvs.getTlvFatherList().isEmpty() ? tlvs.getTlvList()
            : tlvs.getTlvFatherList().get(0).getTlvList();
        switch (cid) {
            case 1:
                onWorkoutControl(value(request, 2), value(request, 5));
                break;
            case 3:
                send(23, 3, tlv(0x81, tlv(1, num(running == null ? 0 : 1, 1))));
                break;
            case 7:
                StringBuilder records = new StringBuilder();
                int count = 0;
                for (Workout workout : workouts) {
                    for (TlvFather window : tlvs.getTlvFatherList()) {
                        if (workout.end >= value(window.getTlvList(), 3) && workout.start <= value(window.getTlvList(), 4)) {
                            records.append(tlv(0x82, tlv(6, num(workout.id, 2)) + tlv(8, num(workout.paces.length > 0 ? 1 : 0, 1))));
                            count++;
                            break;
                        }
                    }
                }
                send(23, 7, tlv(0x81, tlv(2, num(count, 1)) + records));
                break;
            case 8:
                Workout stat = find(value(request, 2));
                send(23, 8, stat == null ? REFUSED : tlv(0x81, tlv(2, num(stat.id, 2)) + tlv(3, "01")
                    + tlv(4, num(stat.start, 4)) + tlv(5, num(stat.end, 4)) + tlv(6, num(stat.calorie, 4))
                    + tlv(7, num(stat.distance, 4)) + tlv(8, num(stat.steps, 4)) + tlv(9, num(stat.end - stat.start, 4))
                    + tlv(20, num(stat.type, 1))));
                break;
            case 12:
                Workout paced = find(value(request, 2));
                if (paced == null) {
                    send(23, 12, REFUSED);
                    break;
                }
                StringBuilder paces = new StringBuilder();
                for (int km = 0; km < paced.paces.length; km++) {
                    paces.append(tlv(0x83, tlv(4, num(1000, 2)) + tlv(5, "00") + tlv(6, num(paced.paces[km], 4))
                        + tlv(7, num(km, 1))));
                }
                send(23, 12, tlv(0x81, tlv(2, num(paced.id, 2)) + tlv(8, num(value(request, 8), 1)) + paces));
                break;
            case 18:
                send(23, 18, OK);
                break;
            default:
                break;
        }
    }

    /** 1 starts a workout of the type, 2 pauses, 3 resumes and 4 ends the running one. */
    private void onWorkoutControl(int operation, int type) {
        boolean isAccepted = operation == 1 ? running == null : running != null && operation >= 2 && operation <= 4;
        send(23, 1, isAccepted ? OK : REFUSED);
        if (!isAccepted) {
            return;
        }
        if (operation == 1) {
            running = new Workout();
            running.id = workouts.stream().mapToInt(workout -> workout.id).max().orElse(0) + 1;
            running.type = type;
            running.start = now();
            workoutReport = clock.scheduleAtFixedRate(this::reportWorkout, 1, 1, TimeUnit.SECONDS);
        }
        running.isPaused = operation == 2;
        send(23, 2, tlv(0x81, tlv(2, num(operation, 1)) + tlv(5, num(running.type, 1)) + tlv(6, num(now(), 4))));
        if (operation == 4) {
            cancel(workoutReport);
            Workout done = running;
            running = null;
            done.end = Math.max(now(), done.start + 1);
            // Distance is steps × 7 / 10, not a measured value, so 180 steps end as 126.
            done.distance = done.steps * 7 / 10;
            workouts.add(done);
            send(23, 9, tlv(0x81, tlv(2, num(done.id, 2)) + tlv(4, num(done.start, 4)) + tlv(5, num(done.end, 4))
                + tlv(6, num(done.calorie * 10L, 4)) + tlv(7, num(done.distance, 4)) + tlv(8, num(done.steps, 4))
                + tlv(9, num(done.end - done.start, 4)) + tlv(20, num(done.type, 1))));
            // fitness event, action 8: a single exercise has new data
            send(7, 15, tlv(1, num(8, 1)));
        }
    }

    private void reportWorkout() {
        Workout workout = running;
        if (workout == null || workout.isPaused) {
            return;
        }
        // Progress is made up on each unpaused tick: 3 more steps and calories of steps / 20.
        // After 60 ticks, steps are 180, calories 9, and tag 3 is 110 + 180 % 20 = 110; it cycles
        // through 110 to 129 as the step count grows.
        workout.steps += 3;
        workout.calorie = workout.steps / 20;
        send(23, 17, tlv(0x81, tlv(3, num(110 + workout.steps % 20, 1)) + tlv(5, num(workout.steps, 4))
            + tlv(9, num(workout.calorie, 2)) + tlv(16, num(now(), 4))));
    }

    /**
     * The sensor engine: [0, 1] asks for the sensors, [0, 2] and a text "ENABLE|DISABLE id\nreq: n"
     * starts or stops one. Control answers are command 4, readings command 3.
     */
    private void onSensorEngine(int cid, byte[] payload) {
        if (cid != 2 || payload.length < 2) {
            return;
        }
        if (payload[1] == 1) {
            byte[] json = ("{\"properties\":{\"1\":true,\"2017\":{\"sensorType\":1,\"sensorId\":1,"
                + "\"accuracy\":1,\"resolution\":1.0}}}").getBytes(StandardCharsets.UTF_8);
            send(48, 4, "0001" + "000000000000000000" + HEXUtils.getTotalLengthHex(json.length) + HEXUtils.byteToHex(json) + "00");
            return;
        }
        String[] lines = new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8).split("\n");
        boolean isEnable = lines[0].startsWith("ENABLE");
        boolean isKnown = lines[0].endsWith(" 1");
        String answer = "RSP " + (isKnown ? 200 : 404) + "\nsensor: " + lines[0].substring(lines[0].indexOf(' ') + 1)
            + "\n" + lines[1];
        send(48, 4, "0002" + HEXUtils.stringToHex(answer) + "00");
        cancel(heartRateStream);
        if (isKnown && isEnable) {
            heartRateStream = clock.scheduleAtFixedRate(() -> {
                long millis = System.currentTimeMillis();
                // The rate comes from the clock, not the sensor: 64 plus the current second modulo
                // 13, so it cycles through 64 to 76.
                int rate = 64 + (int) (millis / 1000 % 13);
                send(48, 3, "01" + num(millis, 8) + num(Integer.reverseBytes(rate) & 0xFFFFFFFFL, 4));
            }, 1, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Data-dictionary items of one event between two times (epoch seconds): event (tag 1), then
     * each item's time in milliseconds (tag 3) and its fields (id tag 5, value tag 6 as double bits).
     */
    private void onDictionarySync(List<Tlv> request) {
        int event = value(request, 1);
        long step = event == 10002 ? 4 * 3600L : 3600L;
        long from = (Math.max(value(request, 2), recordedSince) + step - 1) / step * step;
        StringBuilder items = new StringBuilder();
        for (long time = from; time <= Math.min(value(request, 3), now()); time += step) {
            // Values come from the slot number, not from readings. For event 10002 at slot 9, the
            // three fields are 112 + 0 = 112, 72 + 2 = 74 and 66 + 1 = 67. Temperatures rise by
            // 0.2 or 0.1 a slot over a cycle of five or four slots.
            int slot = (int) (time / step);
            StringBuilder fields = new StringBuilder();
            if (event == 10002) {
                fields.append(field(2006, 112 + slot % 9)).append(field(2007, 72 + slot % 7)).append(field(10002537, 66 + slot % 8));
            } else if (event == 400012) {
                fields.append(field(400012430, 32.8 + slot % 5 * 0.2));
            } else if (event == 400011) {
                fields.append(field(400011975, 36.4 + slot % 4 * 0.1));
            }
            items.append(tlv(0x82, tlv(3, num(time * 1000, 8)) + fields));
        }
        send(50, 1, tlv(0x81, tlv(1, num(event, 4)) + items));
    }

    private static String field(int id, double value) {
        return tlv(0x84, tlv(5, num(id, 4)) + tlv(6, num(Double.doubleToLongBits(value), 8)));
    }

    private Workout find(int id) {
        return workouts.stream().filter(workout -> workout.id == id).findFirst().orElse(null);
    }

    private void send(int sid, int cid, String bodyHex) {
        link.deliver(HEXUtils.hexToBytes(num(sid, 1) + num(cid, 1) + bodyHex));
    }

    private static void cancel(ScheduledFuture<?> task) {
        if (task != null) {
            task.cancel(false);
        }
    }

    private static int value(List<Tlv> tlvs, int tag) {
        for (Tlv item : tlvs) {
            if (Integer.parseInt(item.getTag(), 16) == tag) {
                return (int) Long.parseLong(item.getValue(), 16);
            }
        }
        return 0;
    }

    static String tlv(int tag, String valueHex) {
        return num(tag, 1) + HEXUtils.getTotalLengthHex(valueHex.length() / 2) + valueHex;
    }

    static String num(long value, int bytes) {
        String hex = String.format("%0" + bytes * 2 + "X", value);
        return hex.substring(hex.length() - bytes * 2);
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static String sha256(String text) {
        try {
            return HEXUtils.byteToHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
