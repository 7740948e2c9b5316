/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final fields
 * at construction, so later code reads plain values without touching the platform type; toString
 * prints all four.
 */
package backnav;

import platform.channel.BackEventApi;

import text.StringBuilderUtil;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        float x = BackEventApi.getTouchX(backEvent);
        float y = BackEventApi.getTouchY(backEvent);
        float backProgress = BackEventApi.getProgress(backEvent);
        int edge = BackEventApi.getSwipeEdge(backEvent);
        this.touchX = x;
        this.touchY = y;
        this.progress = backProgress;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY)
                .append(", progress=").append(this.progress).append(", swipeEdge="), this.swipeEdge, '}');
    }
}
