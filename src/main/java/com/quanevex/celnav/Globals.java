package com.quanevex.celnav;

/**
 * App-wide state shared by the views and dialogs.
 */
public class Globals {
    /** Set only by the billing listener in MainActivity. */
    public static boolean isPremium = false;
    /**
     * Static, so the zoom outlives each intercepts view that showMode rebuilds.
     */
    public static float interceptsViewZoom = 1.0f;
    /** Text height as a fraction of the canvas height. */
    public static float textHeight1 = 0.04f;
}
