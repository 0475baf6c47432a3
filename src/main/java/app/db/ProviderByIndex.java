/*
 * Acts as a factory keyed by an integer: each get call switches on the index fixed at construction
 * and builds or fetches one kind of object. The kinds include reflected SQLite methods,
 * serializers, date and time formats, a network client, a spring spec and a descriptive agent
 * string. Most cases create a fresh object on every call, while some return shared singletons or
 * values held elsewhere. Index values 0 through 28 each have their own case, and any other value
 * reaches the default branch.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import bitpit.launcher.analytics.KeyEventRevenueMap;
import bitpit.launcher.analytics.Money;
import bitpit.launcher.ataglance.HorizontalClockStyle$Serialized;
import bitpit.launcher.ataglance.MinimalistTextStyle$Serialized;
import bitpit.launcher.ataglance.SerializedStyle;
import bitpit.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import bitpit.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import bitpit.launcher.backend.weather.model.HourlyWeatherDataPoint;
import bitpit.launcher.backend.weather.model.WeatherCondition;
import bitpit.launcher.core.LauncherApplication;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Creates the value selected by {@link #index}.
 */
public final class ProviderByIndex implements ValueProvider {
    public final int index;

    /**
     * Any index is accepted; values outside 0 to 28 are not rejected but fall through to the
     * default branch of get.
     */
    public ProviderByIndex(int index) {
        this.index = index;
    }

    /**
     * This constructor always selects index 11, which returns Unit.INSTANCE.
     */
    public ProviderByIndex(DefaultConstructorMarker marker) {
        this.index = 11;
    }

    @Override
    public final Object get() {
        // Cases that end in break leave their value here; the others return directly from inside
        // the switch.
        Object result = null;
        switch (this.index) {
            case 0: {
                Object obj = null;
                try {
                    // Looks up the hidden no-argument getThreadSession method, and setAccessible
                    // lets it be invoked despite its access level. Any Throwable, such as
                    // NoSuchMethodException, leaves obj null, so callers get null rather than an
                    // exception.
                    Method threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[]{});
                    threadSessionMethod.setAccessible(true);
                    obj = threadSessionMethod;
                } catch (Throwable th) {
                    // hidden API not available
                }
                return obj;
            }
            case 1: {
                Object obj2 = null;
                try {
                    // Reuses the method object exposed by SQLiteReflection rather than looking it
                    // up again. Its return type is the session class, on which beginTransaction is
                    // found by its four-parameter signature. A null method, a null return type or
                    // any failed lookup all give null.
                    Method threadSessionMethod = (Method) SQLiteReflection.getThreadSessionMethod.getValue();
                    if (threadSessionMethod != null) {
                        Class sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            obj2 = sessionClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th2) {
                    // hidden API not available
                }
                return obj2;
            }
            case 2:
                result = new DefaultInstance();
                break;
            case 3: {
                GoogleAuthAttachAccountRequest.Companion companion = GoogleAuthAttachAccountRequest.Companion;
                // Cases 3 and 4 build the same thing: a new VariantSerializer with argument 1 on
                // every call.
                return new VariantSerializer(1);
            }
            case 4: {
                GoogleAuthSigninRequest.Companion companion = GoogleAuthSigninRequest.Companion;
                return new VariantSerializer(1);
            }
            case 5: {
                HorizontalClockStyle$Serialized.Companion companion = HorizontalClockStyle$Serialized.Companion;
                // Cases 5, 6, 23 and 24 all return the serializer from SerializedStyle.Companion,
                // whichever style companion is read first.
                return SerializedStyle.Companion.serializer();
            }
            case 6: {
                HorizontalClockStyle$Serialized.Companion companion = HorizontalClockStyle$Serialized.Companion;
                return SerializedStyle.Companion.serializer();
            }
            case 7: {
                HourlyWeatherDataPoint.Companion companion = HourlyWeatherDataPoint.Companion;
                // Serializes a list whose elements use the WeatherCondition serializer.
                return new ArrayListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            case 8:
                // A fresh set of three package-name strings is built on each call.
                result = ArraysKt.toSet(new String[]{"bitpit.launcher", "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
                break;
            case 9: {
                result = SharedDefaults.INSTANCE.value;
                break;
            }
            case 10:
                result = LazyDefaults.lazyValue.getValue();
                break;
            case 11:
                result = Unit.INSTANCE;
                break;
            case 12:
                result = SharedRegistry.DEFAULT;
                break;
            case 13:
                result = SharedCatalog.DEFAULT;
                break;
            case 14:
                result = SharedIndex.DEFAULT;
                break;
            case 15:
                result = SharedTable.DEFAULT;
                break;
            case 16:
                result = SharedPool.DEFAULT;
                break;
            case 17: {
                KeyEventRevenueMap.Companion companion = KeyEventRevenueMap.Companion;
                // Nested map serializer: outer string keys map to inner maps from string keys to
                // Money values.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, Money.$serializer.INSTANCE));
            }
            case 18: {
                LauncherApplication.Companion.getClass();
                NetworkClientBuilder builder = new NetworkClientBuilder();
                // Both timeouts are converted to whole milliseconds and passed through
                // TimeoutUtils.checkTimeout before being stored on the builder. The builder is
                // handed to NetworkClient only after the interceptor is added.
                long connectTimeout = Timeouts.CONNECT_TIMEOUT;
                long connectMillis = TimeSpanMath.inWholeMillis(connectTimeout);
                builder.connectTimeout = TimeoutUtils.checkTimeout(connectMillis);
                builder.readTimeout = TimeoutUtils.checkTimeout(TimeSpanMath.inWholeMillis(Timeouts.READ_TIMEOUT));
                builder.interceptors.add(new ClientInterceptor(2));
                result = new NetworkClient(builder);
                break;
            }
            case 19:
                LauncherApplication.Companion.getClass();
                result = new LauncherResource();
                break;
            case 20: {
                // year-month-day
                DateFormatBuilder dateBuilder = new DateFormatBuilder(new FormatParts(1), 0);
                dateBuilder.year();
                FormatBuilders.appendChar(dateBuilder, '-');
                dateBuilder.monthNumber();
                FormatBuilders.appendChar(dateBuilder, '-');
                dateBuilder.dayOfMonth();
                result = new LocalDateFormat(StringHelper.build(dateBuilder), 1);
                break;
            }
            case 21: {
                // Same year, month and day fields as case 20, but with no separator characters
                // between them.
                DateFormatBuilder dateBuilder2 = new DateFormatBuilder(new FormatParts(1), 0);
                dateBuilder2.year();
                dateBuilder2.monthNumber();
                dateBuilder2.dayOfMonth();
                result = new LocalDateFormat(StringHelper.build(dateBuilder2), 1);
                break;
            }
            case 22: {
                // hour:minute followed by the alternative parts
                TimeFormatBuilder timeBuilder = new TimeFormatBuilder(new FormatParts(1));
                timeBuilder.add(new FieldFormat(new HourField()));
                FormatBuilders.appendChar(timeBuilder, ':');
                timeBuilder.add(new FieldFormat(new MinuteField()));
                FormatBuilders.appendAlternatives(timeBuilder, new FormatBlock[]{new FormatLambda(23)}, new FormatLambda(24));
                result = new LocalTimeFormat(StringHelper.build(timeBuilder));
                break;
            }
            case 23: {
                MinimalistTextStyle$Serialized.Companion companion = MinimalistTextStyle$Serialized.Companion;
                return SerializedStyle.Companion.serializer();
            }
            case 24: {
                MinimalistTextStyle$Serialized.Companion companion = MinimalistTextStyle$Serialized.Companion;
                return SerializedStyle.Companion.serializer();
            }
            case 25: {
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // Rejects a blank serial name with IllegalArgumentException; the constant here is
                // not blank, so the check always passes.
                if (StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                DescriptorBuilder descriptorBuilder = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                // One element, months, is added with the int descriptor, so the element count
                // passed below is 1. The empty array means no type parameter descriptors.
                descriptorBuilder.element("months", IntSerializer.INSTANCE.getDescriptor());
                result = new ClassDescriptor("kotlinx.datetime.MonthBased", StructureKind.CLASS.INSTANCE, descriptorBuilder.elementNames.size(), ArraysKt.toList(serialDescriptorArr), descriptorBuilder);
                break;
            }
            case 26:
                result = StaticDefaults.INSTANCE;
                break;
            case 27: {
                // Returned directly: a spring spec created with argument 0, then given damping
                // ratio 0.75 and stiffness 200.
                SpringSpec spring = new SpringSpec(0.0f);
                spring.setDampingRatio(0.75f);
                spring.setStiffness(200.0f);
                return spring;
            }
            case 28: {
                LauncherVersion launcherVersion = new LauncherVersion();
                Integer sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
                String manufacturer = Build.MANUFACTURER;
                // Only a non-null manufacturer gets the MF/ prefix.
                if (manufacturer != null) {
                    manufacturer = "MF/" + manufacturer;
                }
                // Joins the three parts with single spaces and no prefix or postfix. A limit of -1
                // means no truncation, so the ellipsis argument is never used. For SDK 34 and
                // manufacturer X the output reads NL/<version text> SDK/34 MF/X.
                result = ArraysKt.joinToString(new String[]{"NL/" + launcherVersion, "SDK/" + sdkVersion, manufacturer}, " ", "", "", -1, "...", null);
                break;
            }
            default: {
                // Any index not listed above, for example 29 or -1, yields a ClientHolder around a
                // client built from default builder settings.
                NetworkClient networkClient = new NetworkClient(new NetworkClientBuilder());
                result = new ClientHolder(networkClient);
                break;
            }
        }
        return result;
    }
}
