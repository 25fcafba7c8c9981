package com.torreno.android.constants;

/**
 * VIDEO_PATH holds page markup to load directly, not a file path or a video.
 */
public class AppConstants {

    /**
     * Inline HTML page shown by the last home slide.
     */
    public static final String VIDEO_PATH = "<html><body style=\"margin:0;text-align:center\">"
            + "<h3>Car Helpo</h3><p>Reach the owner of any car through its registration plate.</p>"
            + "</body></html>";
}
