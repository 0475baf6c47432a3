/*
 * Builds one of several prebuilt objects on request, with a kind code fixed at construction
 * choosing which. Most cases return serializers for enums or for lists of model types. Others
 * return date-time offset formatters, a lazily built module, a URL matcher, a disk cache
 * configuration sized from free storage, or a flag for whether the notification listener is
 * connected. The code keeps no state between calls. Each call to get() builds its result again,
 * except the cases that return a shared constant or a serializer fetched from a companion. Kinds
 * 29 and above, and any negative kind, fall to the default case.
 */
package app.db;

import android.os.StatFs;
import android.util.Patterns;

import bitpit.launcher.ataglance.ClockStyleElement;
import bitpit.launcher.ataglance.VerticalClockStyle$Serialized;
import bitpit.launcher.ataglance.clock.VerticalClockView;
import bitpit.launcher.backend.account.email.model.VerifyEmailRequest;
import bitpit.launcher.backend.analytics.usage.model.UsageReport;
import bitpit.launcher.backend.weather.model.DailyWeatherDataPoint;
import bitpit.launcher.backend.weather.model.HourlyWeatherDataPoint;
import bitpit.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import bitpit.launcher.backend.weather.model.WeatherForecast;
import bitpit.launcher.notification.NotificationListener;
import bitpit.launcher.themes.ThemeSettings;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionManifest;
import bitpit.launcher.theming.wallpapers.WallpaperInfo;

import j$.time.format.DateTimeFormatterBuilder;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerSupplier implements ValueProvider {
    /**
     * Fixed for the object's lifetime; each SerializerSupplier yields the same kind of result
     * every time get() is called.
     */
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ConnectionState noState = null;
        boolean connected = false;
        switch (this.kind) {
            case 0:
                // Reading the companion static field loads and initializes the owning class; the
                // getClass() result is discarded.
                ThemeSettings.Companion.getClass();
                // The serial names "light" and "dark" map to the enum constants by position, so
                // their order must follow TextThemeMode.values(); no annotations are attached.
                return EnumsKt.createAnnotatedEnumSerializer("bitpit.launcher.theming.TextThemeMode", TextThemeMode.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null}, null);
            case 1:
                ThemeSettings.Companion.getClass();
                // The three serial names pair by position with the constants of
                // AdaptiveAnyconsShapeOverride.
                return EnumsKt.createAnnotatedEnumSerializer("bitpit.launcher.icon.icon_pack.nld_icon_pack.AdaptiveAnyconsShapeOverride", AdaptiveAnyconsShapeOverride.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null}, null);
            case 2:
                // The descriptor has no type parameters, so an empty array is passed on as an
                // empty list.
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
                // The descriptor's only element is a long field named "nanoseconds".
                builder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor());
                // The element count is read from the builder after the element is added, which
                // gives 1.
                return new ClassDescriptor("kotlinx.datetime.TimeBased", StructureKind.CLASS.INSTANCE, builder.elementNames.size(), ArraysKt.toList(typeParameters), builder);
            case 3:
                NotificationListener.Companion.getClass();
                NotificationListener listener = NotificationListenerHolder.current();
                // Gives true only when a current listener exists and its connectionState is
                // non-null; a missing listener gives false.
                if ((listener != null ? listener.connectionState : noState) != null) {
                    connected = true;
                }
                return Boolean.valueOf(connected);
            case 4:
                return Boolean.TRUE;
            case 5:
                UsageReport.Companion.getClass();
                return new VariantSerializer(1);
            case 6:
                UsageReport.Companion.getClass();
                // Cases 6 to 10 each return a list serializer for a different UsageReport entry
                // type.
                return new ArrayListSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
            case 7:
                UsageReport.Companion.getClass();
                return new ArrayListSerializer(UsageReport.Launch.$serializer.INSTANCE);
            case 8:
                UsageReport.Companion.getClass();
                return new ArrayListSerializer(UsageReport.Notification.$serializer.INSTANCE);
            case 9:
                UsageReport.Companion.getClass();
                return new ArrayListSerializer(UsageReport.Activity.$serializer.INSTANCE);
            case 10:
                UsageReport.Companion.getClass();
                return new ArrayListSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
            case 11:
                ModuleRegistry registry = new ModuleRegistry(new FormatParts(1));
                // Registers two alternative format blocks, then wraps the finished registry in a
                // LazyModule; case 12 does the same with a different pair of format lambdas.
                FormatBuilders.appendAlternatives(registry, new FormatBlock[]{new FormatLambda(15)}, new FormatLambda(16));
                return new LazyModule(StringHelper.build(registry));
            case 12:
                ModuleRegistry nextRegistry = new ModuleRegistry(new FormatParts(1));
                FormatBuilders.appendAlternatives(nextRegistry, new FormatBlock[]{new FormatLambda(9)}, new FormatLambda(10));
                return new LazyModule(StringHelper.build(nextRegistry));
            case 13:
                FormatParts modules = new FormatParts(1);
                // The first field format is wrapped in a CachingEntry, and the fallback one is
                // added after it, so the group keeps that order.
                modules.add(new CachingEntry(new FieldFormat(new DefaultHandler())));
                modules.add(new FieldFormat(new FallbackHandler()));
                return new LazyModule(new ModuleGroup(modules.items));
            case 14:
                // All three formatters parse offsets without regard to case; this one uses the
                // standard offset-id form.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 15:
                // Zero offset is printed as "Z"; other offsets use the +HHmmss pattern, whose
                // seconds appear only when nonzero.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 16:
                // Zero offset is printed as "+0000" instead of being left out.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 17:
                FileStore fileStore = ImageRequests.fileStore;
                PreferenceKey cacheDir = ImageRequests.cacheRoot.child("coil3_disk_cache");
                // Disk cache size: 2% of the volume, kept between 10 MB and 250 MB.
                long size = 10485760L;
                // Any failure here (creating the directory, reading StatFs) is swallowed, so the
                // size stays at the 10 MB default.
                try {
                    File file = cacheDir.toFile();
                    // The mkdir() result is ignored, so an existing directory is fine.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long blockCount = statFs.getBlockCountLong();
                    // For a volume of 1,000,000 blocks of 4096 bytes: 4,096,000,000 × 0.02 =
                    // 81,920,000 bytes, which is inside the bounds and kept; a 100 MB volume gives
                    // 2 MB, raised to 10,485,760.
                    size = RangesKt.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new DiskCacheConfig(size, fileStore, cacheDir);
            case 18:
                Pattern pattern = Patterns.WEB_URL;
                // URL matching uses the Android platform's WEB_URL pattern.
                return new UrlMatcher(pattern);
            case 19:
                VerifyEmailRequest.Companion.getClass();
                return new ArrayListSerializer(new VariantSerializer(3));
            case 20:
                VerticalClockStyle$Serialized.Companion.getClass();
                // Cases 20 and 21 return the same companion serializer, and cases 22 to 25 build
                // identical Color enum serializers.
                return ClockStyleElement.Companion.serializer();
            case 21:
                VerticalClockStyle$Serialized.Companion.getClass();
                return ClockStyleElement.Companion.serializer();
            case 22:
                VerticalClockView.ColorPattern.Companion.getClass();
                return new EnumSerializer("bitpit.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 23:
                VerticalClockView.ColorPattern.Companion.getClass();
                return new EnumSerializer("bitpit.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 24:
                VerticalClockView.ColorPattern.Companion.getClass();
                return new EnumSerializer("bitpit.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 25:
                VerticalClockView.ColorPattern.Companion.getClass();
                return new EnumSerializer("bitpit.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 26:
                WallpaperCollectionManifest.Companion.getClass();
                return new ArrayListSerializer(WallpaperInfo.$serializer.INSTANCE);
            case 27:
                WeatherForecast.Companion.getClass();
                return new ArrayListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
            case 28:
                WeatherForecast.Companion.getClass();
                return new ArrayListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE);
            // Covers kind 29 and every value outside 0 to 28.
            default:
                WeatherForecast.Companion.getClass();
                return new ArrayListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE);
        }
    }
}
