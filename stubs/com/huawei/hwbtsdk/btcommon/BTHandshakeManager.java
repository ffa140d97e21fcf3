// Stand-in for the Bluetooth kit's handshake helper (com.huawei.hwbtsdk, not served): the phone's
// time in the layout of the GATT current-time value (year LE, month, day, hours, minutes, seconds,
// weekday, fractions), preceded by two header bytes.
package com.huawei.hwbtsdk.btcommon;

import java.util.Calendar;

public class BTHandshakeManager {
    public static byte[] getBluetoothDeviceGattTime() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return new byte[] {0x2A, 0x2B, (byte) year, (byte) (year >> 8), (byte) (now.get(Calendar.MONTH) + 1),
            (byte) now.get(Calendar.DAY_OF_MONTH), (byte) now.get(Calendar.HOUR_OF_DAY),
            (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND),
            (byte) (((now.get(Calendar.DAY_OF_WEEK) + 5) % 7) + 1), 0};
    }
}
