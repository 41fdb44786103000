/*
 * Builds the feedback AlertDialog and keeps the host Activity and the ReviewManager, which the
 * click and review listeners read back. Other constructors reuse the same two untyped fields, host
 * and reviewManager, for other pairs of values. Each interface method casts them to the types its
 * own path expects, so a method only works on an instance built with the matching constructor.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import y4.cg1;
import y4.dl2;
import y4.e3_2;
import y4.fg1;
import y4.hd0;
import y4.hl2;
import y4.hr1;
import y4.hs1;
import y4.ie2;
import y4.il2;
import y4.is0;
import y4.is1;
import y4.je2;
import y4.kr1;
import y4.pu1;
import y4.sb0;
import y4.yk2;

public final class FeedbackDialog implements pu1, is0, dl2 {
    public final Object host;
    public Object reviewManager;

    /**
     * Sets reviewManager before anything else, since FeedbackClickListener and ReviewFlowListener
     * read it later. host must be an Activity, as every string and the manager come from it.
     */
    public final AlertDialog createFeedbackDialog() {
        reviewManager = ReviewManagerFactory.create((Activity) host);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(((Activity) host), R.style.MyAlertDialogStyle);
        final AlertDialog.Builder builder1 = builder;
        builder1.setTitle(((Activity) host).getString(R.string.FeedbackDialogTitle));
        builder1.setMessage(((Activity) host).getString(R.string.FeedbackDialogMessage));
        builder1.setPositiveButton(((Activity) host).getString(R.string.FeedbackBtn), new FeedbackClickListener(this));
        // With a null listener the negative button only dismisses the dialog.
        builder1.setNegativeButton(((Activity) host).getString(R.string.NoThanks), null);
        AlertDialog dialog = builder1.create();

        dialog.setOnShowListener(new DialogShowColorListener(this));
        Window window = dialog.getWindow();
        // Throws if the dialog has no window. Color 0 is fully transparent, so the window itself
        // draws no background.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    /**
     * Needs the (yk2, int[]) constructor. It first finds maxPixels: the smallest pixel count of a
     * format that is at least 98% as wide and as tall as that same format scaled to fit the
     * viewport. It then tags each track with whether its pixel count stays within that limit.
     */
    @Override
    public final is1 a(int groupIndex, hd0 trackGroup, int[] formatSupport) {
        yk2 parameters = (yk2) this.host;
        int[] adaptationSupports = (int[]) this.reviewManager;
        hs1 sharedInstance = il2.j;
        int adaptationSupport = adaptationSupports[groupIndex];
        int viewportWidth = parameters.a;
        int viewportHeight = parameters.b;
        boolean orientationMayChange = parameters.c;
        int maxPixels = Integer.MAX_VALUE;
        // If either viewport side is Integer.MAX_VALUE, maxPixels stays Integer.MAX_VALUE, which
        // later marks every track as within the viewport.
        if (viewportWidth != Integer.MAX_VALUE) {
            if (viewportHeight != Integer.MAX_VALUE) {
                // smallest pixel count among formats that still fill the viewport
                int trackIndex = 0;
                maxPixels = Integer.MAX_VALUE;
                while (true) {
                    trackGroup.getClass();
                    if (trackIndex > 0) {
                        break;
                    }
                    e3_2 format = trackGroup.c[trackIndex];
                    int width = format.p;
                    if (width > 0) {
                        int height = format.q;
                        if (height > 0) {
                            int maxHeight;
                            int maxWidth;
                            // When the orientation may change and the format and viewport differ
                            // in orientation, the bounds are swapped, so the format is fitted to
                            // the rotated viewport.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                maxHeight = viewportWidth;
                                maxWidth = viewportHeight;
                            } else {
                                maxWidth = viewportWidth;
                                maxHeight = viewportHeight;
                            }
                            int widthByMaxHeight = width * maxHeight;
                            int heightByMaxWidth = height * maxWidth;
                            Point fittingPoint;
                            // Cross-multiplying compares aspect ratios without division. The
                            // limiting side takes its bound, and the other side is scaled with
                            // ceiling division. Example: 1920x1080 in a 1280x720 viewport gives
                            // 1382400 for both products, so the point is (1280, 1382400/1920
                            // rounded up) = (1280, 720).
                            if (widthByMaxHeight >= heightByMaxWidth) {
                                fittingPoint = new Point(maxWidth, (heightByMaxWidth + width - 1) / width);
                            } else {
                                fittingPoint = new Point((widthByMaxHeight + height - 1) / height, maxHeight);
                            }
                            int formatWidth = format.p;
                            int formatHeight = format.q;
                            int pixelCount = formatWidth * formatHeight;
                            // Continuing the example, the thresholds are 1254 and 705. 1920x1080
                            // meets both, so maxPixels becomes 2073600 unless a smaller qualifying
                            // count was already found.
                            if (formatWidth >= (int) (fittingPoint.x * 0.98F) && formatHeight >= (int) (fittingPoint.y * 0.98F) && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                    trackIndex++;
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        hr1 builder = kr1.B();
        int trackIndex = 0;
        while (true) {
            trackGroup.getClass();
            if (trackIndex > 0) {
                return builder.w();
            }
            e3_2 format = trackGroup.c[trackIndex];
            int width = format.p;
            int height;
            int pixelCount;
            if (width != -1 && (height = format.q) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // A width or height of -1 gives pixelCount -1, which counts as within the viewport
            // only when no limit was computed.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            builder.t(new hl2(groupIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], withinViewport));
            trackIndex++;
        }
    }

    @Override
    public final void d_5(Object result) {
        je2 response = (je2) result;
    }

    @Override
    public final void n(Throwable throwable) {
    }

    /**
     * Needs the (cg1, fg1) constructor: both fields are cast back to those types and passed to the
     * listener's K0.
     */
    @Override
    public final void q(Object listener) {
        ((sb0) listener).K0((cg1) host, (fg1) reviewManager);
    }

    /**
     * Neither field holds an Activity here, so createFeedbackDialog cannot be used on such an
     * instance.
     */
    public FeedbackDialog() {
        host = new ConcurrentHashMap<>();
        reviewManager = new AtomicInteger(0);
    }

    public FeedbackDialog(app.base.ActivityHolder activity) {
        this.host = activity;
    }

    public FeedbackDialog(cg1 first, fg1 second) {
        this.host = first;
        this.reviewManager = second;
    }

    public FeedbackDialog(ie2 source, String key) {
        this.host = source;
        this.reviewManager = key;
    }

    public FeedbackDialog(yk2 parameters, int[] adaptationSupports) {
        this.host = parameters;
        this.reviewManager = adaptationSupports;
    }
}
