package com.ixrelor.QuickBlox.utils;

import android.Manifest;

public class Consts {

    /**
     * What a call needs: the camera for video and the microphone for the voice.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
}
