/*
 * Debounces taps app-wide with one shared timestamp, treating any call within 500 ms of the
 * previous call as a double click.
 */
package org.pelrotor.learning.utils;

/**
 * 防止重复点击
 **/
public class NoDoubleClickUtils {

    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    /**
     * 初始化 LastClickTime
     */
    public static void initLastClickTime() {
        // Resetting to 0 makes the next check return false.
        lastClickTime = 0;
    }

    /**
     * 检测是否是快速点击
     *
     * @return true:快速点击
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        // The timestamp is updated even when this returns true, so taps 300 ms apart keep
        // returning true.
        boolean isDoubleClick = (currentTime - lastClickTime <= SPACE_TIME);
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
