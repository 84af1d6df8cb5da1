/*
 * Pairs component types with values for one Android Context, which the nested ThreeDS2Service
 * holder carries. The constructor makes each pairing through the inherited ThreeDS2Service(Class,
 * value) call, mostly wrapping the value with ChallengeParameters.values. The static methods build
 * single components from the holder's context. Several of them pull components already paired by
 * type through Transaction.ThreeDS2ServiceInstance. Some reach their target class, method or
 * constructor by reflection on a class that timedout.valueOf resolves at run time. Reflective
 * failures are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class InvalidInputException extends rootPublicKey {
    /**
     * Values created with service receive the holder, and through it the context. The rest are
     * static members of other types, most wrapped by ChallengeParameters.values.
     */
    public InvalidInputException(InvalidInputException.ThreeDS2Service service) {
        this.ThreeDS2Service(setButtonDrawable.class, new rootPublicKeyFromAssetCertificate(service));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        float maxVolume = AudioTrack.getMaxVolume();
        // The key here is a Class that timedout.valueOf produces at run time from three arguments
        // computed from Android framework calls. Unlike most pairings, its value Severity.values
        // is passed without the ChallengeParameters wrapper.
        this.ThreeDS2Service((Class) timedout.valueOf((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1398, 73 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))), Severity.values);
        this.ThreeDS2Service(setButtonTintBlendMode.class, ChallengeParameters.values(getSDKEphemeralPublicKey.ThreeDS2Service));
        this.ThreeDS2Service(setStackFromBottom.class, ChallengeParameters.values(getSDKReferenceNumber.get));
        this.ThreeDS2Service(setIndicatorBounds.class, new getSDKTransactionID(service));
        this.ThreeDS2Service(setImageResource.class, ChallengeParameters.values(getSDKAppID.ThreeDS2ServiceInstance));
        this.ThreeDS2Service(setHeadingDarkTextColor.class, ChallengeParameters.values(new getProgressView(service)));
        this.ThreeDS2Service(completed.class, ChallengeParameters.values(new getAuthenticationRequestParameters(service)));
        this.ThreeDS2Service(hs.class, ChallengeParameters.values(getMessageVersion.ThreeDS2ServiceInstance));
        this.ThreeDS2Service(jr.class, ChallengeParameters.values(new doChallenge(service)));
        this.ThreeDS2Service(hq.class, ChallengeParameters.values(toString.values));
        this.ThreeDS2Service(getHeadingTextFontName.class, ChallengeParameters.values(SDKNotInitializedException.ThreeDS2ServiceInstance));
        this.ThreeDS2Service(setTransitionGroup.class, ChallengeParameters.values(SDKRuntimeException.values));
        this.ThreeDS2Service(setDrawSelectorOnTop.class, ChallengeParameters.values(new getErrorCode(service)));
        this.ThreeDS2Service(setOnGroupExpandListener.class, ChallengeParameters.values(new getId(service)));
        this.ThreeDS2Service(setMeasureAllChildren.class, ChallengeParameters.values(getSeverity.values));
        this.ThreeDS2Service(ha.class, ChallengeParameters.values(AuthenticationRequestParameters.ThreeDS2ServiceInstance));
        this.ThreeDS2Service(setChildDivider.class, ChallengeParameters.values(Warning.ThreeDS2Service));
        this.ThreeDS2Service(setOnCheckedChangeListener.class, ChallengeParameters.values(new getMessage(service)));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The last pairing also keys on a run-time Class from timedout.valueOf, paired with the
        // wrapped getDeviceData.values.
        this.ThreeDS2Service((Class) timedout.valueOf(375 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), KeyEvent.keyCodeFromString("") + 59, (char) KeyEvent.normalizeMetaState(0)), ChallengeParameters.values(getDeviceData.values));
    }

    /**
     * Builds a jr from the holder's context alone; no paired component is consulted.
     */
    static jr ConfigParameters(InvalidInputException.ThreeDS2Service service) {
        return new jr(service.context);
    }

    static completed ThreeDS2Service$InitializationCallback(InvalidInputException.ThreeDS2Service service) {
        return getErrorMessageType.values(service.context);
    }

    /**
     * Needs the setButtonTintBlendMode obtained through Transaction.ThreeDS2ServiceInstance in
     * addition to the context.
     */
    static setHeadingDarkTextColor addParam(InvalidInputException.ThreeDS2Service service) {
        return setHeadingDarkTextColor.values(service.context, Transaction.ThreeDS2ServiceInstance(setButtonTintBlendMode.class));
    }

    /**
     * Fetches the setIndicatorBounds through Transaction. It then passes that object to a static
     * method named values, found by reflection on a run-time class, and casts the result to
     * setImageResource.
     */
    static setImageResource createTransaction() {
        try {
            setIndicatorBounds bounds = Transaction.ThreeDS2ServiceInstance(setIndicatorBounds.class);

            try {
                Object[] args = new Object[]{bounds};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float length = PointF.length(0.0F, 0.0F);
                Class target = (Class) timedout.valueOf((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2914, 63 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                return (setImageResource) target.getMethod("values", setIndicatorBounds.class).invoke((Object) null, args);
            } catch (Throwable error) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own failure. A throwable with no
                // cause, such as a failed getMethod lookup, is rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable escape a method that declares none. Writing throw
            // before the call tells the compiler that nothing follows.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the context and the setDrawSelectorOnTop from Transaction to a static get(Context,
     * setDrawSelectorOnTop), found by reflection on a run-time class.
     */
    static setOnGroupExpandListener getWarnings(InvalidInputException.ThreeDS2Service service) {
        try {
            Context context = service.context;
            setDrawSelectorOnTop selector = Transaction.ThreeDS2ServiceInstance(setDrawSelectorOnTop.class);

            try {
                Object[] args = new Object[]{context, selector};
                Class target = (Class) timedout.valueOf(ExpandableListView.getPackedPositionType(0L) + 2529, Drawable.resolveOpacity(0, 0) + 79, (char) Color.blue(0));
                return (setOnGroupExpandListener) target.getMethod("get", Context.class, setDrawSelectorOnTop.class).invoke((Object) null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches setButtonDrawable and a second type named at run time through Transaction. It then
     * calls a declared constructor of another run-time class, whose parameters are
     * setButtonDrawable and a further run-time class. The args order below must match that
     * parameter order.
     */
    private static setButtonTintBlendMode createBoundInstance() {
        try {
            setButtonDrawable drawable = Transaction.ThreeDS2ServiceInstance(setButtonDrawable.class);
            Object dependency = Transaction.ThreeDS2ServiceInstance((Class) timedout.valueOf(View.resolveSizeAndState(0, 0, 0) + 1397, TextUtils.getOffsetAfter("", 0) + 73, (char) (ViewConfiguration.getTapTimeout() >> 16)));

            try {
                Object[] args = new Object[]{drawable, dependency};
                Class target = (Class) timedout.valueOf(1326 - TextUtils.getCapsMode("", 0, 0), 70 - ExpandableListView.getPackedPositionChild(0L), (char) (TextUtils.lastIndexOf("", '0', 0) + 57886));
                return (setButtonTintBlendMode) target.getDeclaredConstructor(setButtonDrawable.class, (Class) timedout.valueOf(ExpandableListView.getPackedPositionChild(0L) + 1398, TextUtils.lastIndexOf("", '0') + 74, (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).newInstance(args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static setIndicatorBounds onCompleted(InvalidInputException.ThreeDS2Service service) {
        // Builds a setIndicatorBounds straight from the context without any lookup.
        return new setIndicatorBounds(service.context);
    }

    static setDrawSelectorOnTop onError(InvalidInputException.ThreeDS2Service service) {
        return setCacheColorHint.get(service.context);
    }

    static setButtonDrawable restrictedParameters(InvalidInputException.ThreeDS2Service service) {
        try {
            Context context = service.context;

            try {
                Object[] args = new Object[]{context};
                Class target = (Class) timedout.valueOf(1266 - TextUtils.indexOf("", "", 0, 0), KeyEvent.normalizeMetaState(0) + 60, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                // Calls a static valueOf(Context) by reflection; a null return from it would pass
                // through the cast unchanged.
                return (setButtonDrawable) target.getMethod("valueOf", Context.class).invoke((Object) null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is an overload separate from the no-argument createTransaction. It needs the
     * setDrawSelectorOnTop from Transaction as well as the context.
     */
    static setOnCheckedChangeListener createTransaction(InvalidInputException.ThreeDS2Service service) {
        return setEmptyView.values(service.context, Transaction.ThreeDS2ServiceInstance(setDrawSelectorOnTop.class));
    }

    /**
     * Takes no holder and relies only on the setButtonTintBlendMode that Transaction can supply.
     */
    static ha get() {
        return ha.ThreeDS2ServiceInstance(Transaction.ThreeDS2ServiceInstance(setButtonTintBlendMode.class));
    }

    /**
     * Returns close.class, which the declared bound requires to be a subtype of
     * setAcsTransactionID.
     */
    @Override
    public Class<? extends setAcsTransactionID> values() {
        return close.class;
    }

    /**
     * Package-visible entry to the private createBoundInstance. Each call goes through
     * newInstance, so each call builds a new object.
     */
    static setButtonTintBlendMode valueOf$92c6fe5() {
        return createBoundInstance();
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check occurs and the original throwable
        // propagates unchanged; this method never returns normally.
        throw (T) thrown;
    }

    /**
     * Carries the Context that the static builders read. The constructor is private, so code
     * outside InvalidInputException creates a holder through get.
     */
    public static final class ThreeDS2Service {
        private final Context context;

        private ThreeDS2Service(Context context) {
            this.context = context;
        }

        public static InvalidInputException.ThreeDS2Service get(Context context) {
            return new InvalidInputException.ThreeDS2Service(context);
        }
    }
}
