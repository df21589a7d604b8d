/*
 * Static wrappers around Android framework, AndroidX and javax.net.ssl calls, so other code
 * reaches these APIs through one class. Most methods pass their arguments straight to a single
 * platform call. Some fix an argument instead: an always-true flag, a set of bind flags, a MIME
 * type or a null. The class holds no state, so its methods can be called in any order, except
 * where one builder or session is shared across calls. buildFont routes checked exceptions through
 * sneakyThrow so that callers need no throws clause.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.text.MeasuredText;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Abstract with only static members, so it serves as a namespace and is never instantiated
 * directly.
 */
public abstract class ApiCompat {
  /**
   * The start to end range picks the glyphs to draw. The wider contextStart to contextEnd range is
   * used only for shaping, and isRtl sets the run direction.
   */
  public static void drawTextRun(Canvas canvas, MeasuredText measuredText, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
    canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint);
  }

  public static void measureTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
    // The bounds of the characters from start up to end are written into bounds.
    paint.getTextBounds(text, start, end, bounds);
  }

    /**
     * Families added here, and the name set by setSystemFallback, take effect only when
     * buildTypeface calls build on the same builder.
     */
    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, String familyName) {
        customFallbackBuilder.setSystemFallback(familyName);
    }

  /**
   * Transition alpha is kept apart from the view's ordinary alpha, so it can be set without
   * changing the value returned by getAlpha.
   */
  public static void setTransitionAlpha(View view, float alpha) {
    view.setTransitionAlpha(alpha);
  }

  public static void setTransitionVisibility(View view, int visibility) {
    view.setTransitionVisibility(visibility);
  }

  /**
   * Sets all four edges at once; a later layout pass can overwrite them.
   */
  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }

  /**
   * Values given to any of the builder setters appear only in the WindowInsets that
   * buildWindowInsets later makes from the same builder.
   */
  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  /**
   * Always passes true; nothing here clears the flag.
   */
  public static void setTextEntryKey(AccessibilityNodeInfo accessibilityNodeInfo) {
    accessibilityNodeInfo.setTextEntryKey(true);
  }

  public static void saveAttributeDataForStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
    coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
  }

  /**
   * The protocol names are offered for application-layer negotiation in the order given, most
   * preferred first.
   */
  public static void setApplicationProtocols(SSLParameters parameters, String[] protocols) {
    parameters.setApplicationProtocols(protocols);
  }

  /**
   * Always enables tickets; isSupportedSocket tells whether the platform accepts this socket here.
   */
  public static void setUseSessionTickets(SSLSocket socket) {
    android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
  }

  /**
   * Auto-create starts the service if it is not running. Adjust-with-activity ties its priority to
   * the caller's activity, and include-capabilities passes the caller's capabilities on.
   * Connection callbacks run on the given executor.
   */
  public static boolean bindServiceCompat(Context context, Intent intent, Executor executor, ServiceConnectionCompat serviceConnectionCompat) {
    // Returns false when the binding could not be started.
    return context.bindService(intent, Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY | Context.BIND_INCLUDE_CAPABILITIES, executor, serviceConnectionCompat);
  }

  /**
   * Check this before calling asColorStateListDrawable, whose cast fails on any other drawable.
   */
  public static boolean isColorStateListDrawable(Drawable drawable) {
    return drawable instanceof ColorStateListDrawable;
  }

  public static boolean isSupportedSocket(SSLSocket socket) {
    return android.net.ssl.SSLSockets.isSupportedSocket(socket);
  }

  public static Insets getMandatorySystemGestureInsets(WindowInsets windowInsets) {
    return windowInsets.getMandatorySystemGestureInsets();
  }

  /**
   * Each of the four page actions returns a shared platform constant, not a new object.
   */
  public static AccessibilityNodeInfo.AccessibilityAction accessibilityActionPageDown() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
  }

  /**
   * Rewrites the matrix in place so that it maps on-screen coordinates into this view's local
   * coordinates.
   */
  public static void transformToLocal(View view, Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }

  public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
    return windowInsets.getSystemGestureInsets();
  }

  public static AccessibilityNodeInfo.AccessibilityAction accessibilityActionPageLeft() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
  }

  public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }

  public static AccessibilityNodeInfo.AccessibilityAction accessibilityActionPageRight() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
  }

  public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }

  public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  /**
   * The new id ties virtualChildId to the host view's id, so several virtual children can share
   * one host.
   */
  public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualChildId) {
    return contentCaptureSession.newAutofillId(autofillId, virtualChildId);
  }

  public static ContentCaptureSession getContentCaptureSession(View view) {
    return view.getContentCaptureSession();
  }

  /**
   * The structure made here is reported by passing it to notifyViewAppeared; filling it alone
   * reports nothing.
   */
  public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
    return contentCaptureSession.newVirtualViewStructure(autofillId, virtualId);
  }

  public static String getOpPackageName(Context context) {
    return context.getOpPackageName();
  }

  public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
    contentCaptureSession.notifyViewAppeared(viewStructure);
  }

  public static boolean isTraceEnabled() {
    return Trace.isEnabled();
  }

  /**
   * Takes only an id, because disappearance needs no structure, unlike notifyViewAppeared.
   */
  public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
    contentCaptureSession.notifyViewDisappeared(autofillId);
  }

  public static float getTransitionAlpha(View view) {
    return view.getTransitionAlpha();
  }

  public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String text) {
    contentCaptureSession.notifyViewTextChanged(autofillId, text);
  }

  /**
   * The result is an index into text for the cursor, chosen by cursorOpt relative to offset.
   */
  public static int getTextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset, int cursorOpt) {
    // The context runs from index 0 up to contextEnd, and the run is always treated as
    // left-to-right.
    return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, cursorOpt);
  }

  /**
   * Reports several virtual children of one host in a single call; each entry of virtualIds is a
   * child id under autofillId.
   */
  public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
    contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
  }

  /**
   * Asks for any image type; the trailing null means no cancellation signal. FileNotFoundException
   * is thrown when nothing can be opened for the uri.
   */
  public static AssetFileDescriptor openTypedImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
    return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
  }

  public static Insets insetsOf(int left, int top, int right, int bottom) {
    return Insets.of(left, top, right, bottom);
  }

  public static ColorStateList getColorStateList(ColorStateListDrawable colorStateListDrawable) {
    return colorStateListDrawable.getColorStateList();
  }

  public static void rebaseTheme(Resources.Theme theme) {
    theme.rebase();
  }

  /**
   * Only builds the source; no decoding happens until the source is passed to a decode call.
   */
  public static ImageDecoder.Source createImageSource(ImageInput imageInput) {
    return ImageDecoder.createSource(imageInput);
  }

  public static final void registerActivityCallbacks(Activity activity, LifecycleCallbacks lifecycleCallbacks) {
    activity.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  public static Insets getTappableElementInsets(WindowInsets windowInsets) {
    return windowInsets.getTappableElementInsets();
  }

  public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
    builder.setAllowSystemGeneratedContextualActions(allowed);
  }

    public static Typeface buildTypeface(Typeface.CustomFallbackBuilder customFallbackBuilder) {
        return customFallbackBuilder.build();
    }

  /**
   * Passing null removes any bubble metadata set earlier on this builder.
   */
  public static void clearBubbleMetadata(Notification.Builder builder) {
    builder.setBubbleMetadata(null);
  }

  public static ColorStateListDrawable asColorStateListDrawable(Drawable drawable) {
    return (ColorStateListDrawable)drawable;
  }

  /**
   * Always false, so this can only mark the action as not contextual.
   */
  public static void clearContextual(Notification.Action.Builder builder) {
    builder.setContextual(false);
  }

  /**
   * Returns the builder, so calls can be chained before buildFont.
   */
  public static Font.Builder setFontVariationSettings(Font.Builder builder, String variationSettings) {
    return builder.setFontVariationSettings(variationSettings);
  }

  public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
    viewGroup.suppressLayout(suppress);
  }

    // Font.Builder.build() declares IOException; it is rethrown unchecked.
    public static Font buildFont(Font.Builder builder) {
        // Catching Throwable takes in every failure, including errors, and each is rethrown
        // unchanged.
        try {
            return builder.build();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    public static FontFamily buildFontFamily(FontFamily.Builder builder) {
        return builder.build();
    }

  public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) {
    return builder.build();
  }

    /**
     * WindowInsets is immutable, so this returns new insets shrunk by the four amounts and leaves
     * the argument as it was.
     */
    public static WindowInsets inset(WindowInsets windowInsets, int left, int top, int right, int bottom) {
        return windowInsets.inset(left, top, right, bottom);
    }

  public static AccessibilityNodeInfo.AccessibilityAction accessibilityActionPageUp() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
  }

  /**
   * Takes Object so callers can hold a session in an untyped field; anything that is not a
   * ContentCaptureSession fails the cast.
   */
  public static ContentCaptureSession asContentCaptureSession(Object session) {
    return (ContentCaptureSession)session;
  }

  public static String getApplicationProtocol(SSLSocket socket) {
    return socket.getApplicationProtocol();
  }

  /**
   * The value comes first here, the reverse of the order used by Trace.setCounter.
   */
  public static void setTraceCounter(long value, String counterName) {
    Trace.setCounter(counterName, value);
  }

  public static void registerActivityListener(Activity activity, ActivityLifecycleListener activityLifecycleListener) {
    activity.registerActivityLifecycleCallbacks(activityLifecycleListener);
  }

  public static void drawColorWithBlendMode(Canvas canvas, int color, BlendMode blendMode) {
    canvas.drawColor(color, blendMode);
  }

  /**
   * A long color is a packed color that can carry a color space, unlike the int overload.
   */
  public static void drawColorLong(Canvas canvas, long color) {
    canvas.drawColor(color);
  }

  public static void drawColorLongWithBlendMode(Canvas canvas, long color, BlendMode blendMode) {
    canvas.drawColor(color, blendMode);
  }

  /**
   * Fills the area between the outer and inner rounded rectangles.
   */
  public static void drawDoubleRoundRect(Canvas canvas, RectF outer, float outerRx, float outerRy, RectF inner, float innerRx, float innerRy, Paint paint) {
    canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
  }

  /**
   * Each radii array holds an x and a y radius for every corner, eight floats in all.
   */
  public static void drawDoubleRoundRectArray(Canvas canvas, RectF outer, float[] outerRadii, RectF inner, float[] innerRadii, Paint paint) {
    canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
  }

  /**
   * The cast to T is erased at run time, so a checked exception passes through unchanged. At the
   * call site T is inferred as an unchecked type, which is why no throws clause is needed. The
   * RuntimeException return type is never actually returned.
   */
  @SuppressWarnings("unchecked")
  static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
