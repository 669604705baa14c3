/*
 * Wraps one MediaRecorder that records microphone audio as AMR-NB into a 3GP file and reports its
 * peak amplitude. A caller sets the output file, starts recording, polls getAmplitude, and at the
 * end stops or deletes. The recorder field is non-null only from a successful start until the next
 * stop.
 */
package com.symerel.rulerlib.decibel;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 音频录制工具类
 */
public class SoundRecorder {

    private MediaRecorder recorder;
    public boolean recording = false;
    public File outputFile;

    /**
     * MediaRecorder.getMaxAmplitude reports the highest amplitude since its previous call. This
     * method returns 5 when there is no recorder and 0 when the call throws.
     */
    public float getAmplitude() {
        if (recorder != null) {
            try {
                return recorder.getMaxAmplitude();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 5;
        }
    }

    /**
     * 设置录音保存的文件
     */
    public void setOutputFile(File output) {
        this.outputFile = output;
    }

    /**
     * 开始录音
     * @return 是否成功开始录音
     */
    public boolean startRecording() {
        if (outputFile == null) {
            return false;
        }
        try {
            // The setup follows the order MediaRecorder requires: source, output format, encoder,
            // output file, prepare, then start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();//准备录音
            recorder.start();
            recording = true;
            return true;
        } catch (IOException e) {
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // recording is still false here, so stopRecording skips stop() and only releases and
            // clears the recorder.
            stopRecording();
            e.printStackTrace();
            recording = false;
        }
        return false;
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        if (recorder != null) {
            // stop() runs only while recording; a failing stop() is logged. release() always runs.
            if (recording) {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            recorder.release();
            recorder = null;
            recording = false;
        }
    }

    /**
     * 停止录音并删除录音文件
     */
    public void delete() {
        // Once the file is cleared, startRecording returns false until setOutputFile is called
        // again.
        stopRecording();
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }
    }

}
