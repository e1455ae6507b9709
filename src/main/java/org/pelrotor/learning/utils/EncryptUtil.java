/*
 * Builds a request signature by joining the parameter values in ascending key order, appending the
 * token, and hashing the result into a 32-character MD5 string. It also supplies the current Unix
 * time in seconds.
 */
package org.pelrotor.learning.utils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncryptUtil {
    private static Boolean isEncrypt = false;//是否开启加密

    public static String encrypt(Map<String, String> map, String tk) {
        // This cast requires the caller to pass a HashMap; any other Map implementation throws
        // ClassCastException.
        HashMap<String, String> params = (HashMap) map;
        List<Map.Entry<String, String>> paramInfos = new ArrayList<>(params.entrySet());
        Collections.sort(paramInfos, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });
        StringBuilder paramStr = new StringBuilder("");
        // Only the values are joined, not the keys, so {b=2, a=1} with token t hashes the string
        // "12t".
        for (int i = 0; i < paramInfos.size(); i++) {
            paramStr.append(paramInfos.get(i).getValue());
        }

        Logger.d(""+MD5Utils.getMD5_32(paramStr.toString() + tk));
        return MD5Utils.getMD5_32(paramStr.toString() + tk);
    }


    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }
}
