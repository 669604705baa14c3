/*
 * Keeps only the most recent show for each ad unit id in a Paper book, and answers whether that
 * unit is blocked for the rest of the day. record overwrites the previous entry, so a later show
 * in another scene lifts the block.
 */
package com.valvavio.adlib;

import androidx.annotation.NonNull;

import io.paperdb.Paper;

import java.util.Calendar;

/**
 * 广告频率限制（单例模式）
 * <p>场景 1 展示后，同一广告位当天不再展示；其他场景不设限制
 */
public class AdFrequencyLimiter {
    private static final String BOOK = "ad_frequency";
    private static final int DAILY_SCENE = 1;
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static AdFrequencyLimiter instance;

    public static AdFrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (AdFrequencyLimiter.class) {
                if (instance == null) {
                    instance = new AdFrequencyLimiter();
                }
            }
        }
        return instance;
    }

    private AdFrequencyLimiter() {
    }

    /**
     * 一次展示：时间与场景，存于 Paper 中广告位 ID 之下
     */
    static class ShowRecord {
        long time;
        int adScene;
    }

    public void record(@NonNull String codeId, int adScene) {
        ShowRecord record = new ShowRecord();
        record.time = System.currentTimeMillis();
        record.adScene = adScene;
        Paper.book(BOOK).write(codeId, record);
    }

    public boolean isLimited(@NonNull String codeId) {
        ShowRecord record = Paper.book(BOOK).read(codeId, null);
        if (record == null || record.adScene != DAILY_SCENE) {
            return false;
        }
        // Local calendar dates, as AdManager's daily check compares them.
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(record.time);
        Calendar now = Calendar.getInstance();
        // Both dates use the default time zone. A show at 23:59 and a check at 00:01 fall on
        // different days, so the unit is free again.
        return shown.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && shown.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
