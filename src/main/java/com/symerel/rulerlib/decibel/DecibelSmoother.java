/*
 * Keeps one shared static reading that moves a fifth of the way toward each new value, never by
 * less than 0.1, so a dial needle eases rather than jumps.
 */
package com.symerel.rulerlib.decibel;

/**
 * 平滑分贝值，使表盘指针每次只向新值移动一小步
 */
public class DecibelSmoother {
    public static float decibel = 40f;
    private static float decibelRaw = 40f;
    private static float extent = 0.5f;
    private static float gap;

    /**
     * 向新的分贝值移动一步，步长至少为 extent 的 0.2 倍
     */
    public static void update(float value) {
        if (value > decibelRaw) {
            gap = value - decibelRaw > extent ? value - decibelRaw : extent;
        } else {
            gap = value - decibelRaw < -extent ? value - decibelRaw : -extent;
        }
        // From 40 toward 60 the gap is 20, so the reading becomes 40 + 4 = 44.
        decibel = decibelRaw += gap * 0.2f;
    }
}
