/*
 * Builds one of many values chosen by the integer selector that is fixed at construction;
 * createDescriptor switches on it, and any value outside 0 to 28 falls to the default branch. Most
 * branches return kotlinx.serialization serializers for launcher model types: enum, singleton
 * object, map and annotated enum serializers. The other branches return a coroutine channel,
 * sorted or loaded service lists, an LRU cache, a whitespace regex, or a string rebuilt from
 * bytes. Nothing but the selector is kept between calls.
 */
package app.db;

import android.util.LruCache;

import bitpit.launcher.ataglance.ClockStyleOption;
import bitpit.launcher.ataglance.OverlapClockStyle$Serialized;
import bitpit.launcher.ataglance.clock.HorizontalClockAlignment;
import bitpit.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import bitpit.launcher.backend.purchase.stripe.model.PriceEntry;
import bitpit.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import bitpit.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import bitpit.launcher.backend.purchase.stripe.model.PurchaseOffer;
import bitpit.launcher.backend.purchase.stripe.model.PurchaseRequest;
import bitpit.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import bitpit.launcher.play_store.ReferrerDetails;
import bitpit.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;
import bitpit.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugUsageData;
import bitpit.launcher.themes.ThemeDefinition;
import bitpit.launcher.themes.ThemeFont$Default;
import bitpit.launcher.themes.ThemeFont$Pro;
import bitpit.launcher.themes.ThemeSettings;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DescriptorFactory implements ValueFactory {
    /**
     * Read only inside createDescriptor; negative or unlisted values reach the default branch.
     */
    public final int selector;

    public DescriptorFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object createDescriptor() {
        switch (selector) {
            case 0:
                OverlapClockStyle$Serialized.Companion companion3 = OverlapClockStyle$Serialized.Companion;
                return new EnumSerializer("bitpit.launcher.ataglance.clock.HorizontalClockAlignment", HorizontalClockAlignment.values());
            case 1:
                OverlapClockStyle$Serialized.Companion companion4 = OverlapClockStyle$Serialized.Companion;
                return ClockStyleOption.Companion.serializer();
            case 2:
                OverlapClockStyle$Serialized.Companion companion5 = OverlapClockStyle$Serialized.Companion;
                return ClockStyleOption.Companion.serializer();
            case 3:
                // Capacity Integer.MAX_VALUE is the coroutines constant for an unlimited buffer,
                // so sends never suspend even though the overflow policy is SUSPEND.
                return ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
            case 4:
                PlayPurchaseSignInRequest.Companion companion6 = PlayPurchaseSignInRequest.Companion;
                return new SerializerIndex(1);
            case 5:
                PriceEntry.Companion companion7 = PriceEntry.Companion;
                return new SerializerIndex(0);
            case 6:
                PriceEntry.Companion companion8 = PriceEntry.Companion;
                return new SerializerIndex(2);
            case 7:
                PricingOverviewRequest.Companion companion9 = PricingOverviewRequest.Companion;
                return new SerializerIndex(3);
            case 8:
                PricingOverviewRequest.Companion companion10 = PricingOverviewRequest.Companion;
                return new SerializerIndex(1);
            case 9:
                PricingOverviewResponse.Companion companion11 = PricingOverviewResponse.Companion;
                // The keys use the license type serializer and the values use PurchaseOffer's
                // generated serializer; LinkedHashMap keeps the decoded entries in input order.
                return new LinkedHashMapSerializer(ProLicenseType.Companion.serializer(), PurchaseOffer.$serializer.INSTANCE);
            case 10:
                // The serial names are matched by position to ProLicenseType.values(), so the
                // first constant is written as "lifetime" and the second as "yearly"; the name and
                // annotation arrays must be as long as the constant list.
                return EnumsKt.createAnnotatedEnumSerializer("bitpit.launcher.backend.purchase.stripe.model.ProLicenseType", ProLicenseType.values(), new String[]{"lifetime", "yearly"}, new Annotation[][]{null, null}, null);
            case 11:
                PurchaseRequest.Companion companion13 = PurchaseRequest.Companion;
                return ProLicenseType.Companion.serializer();
            case 12:
                // Sorts the bundled services with ServiceOrdering(0) and then builds one
                // NumberHolder per service, so the result has exactly as many entries as there are
                // bundled services; the list is pre-sized to that count.
                List sortedBundled = CollectionsKt.sortedWith((List) ServiceRegistry.bundledServices.getValue(), new ServiceOrdering(0));
                Collection arrayList = new ArrayList(sortedBundled.size());
                Iterator it = sortedBundled.iterator();
                while (it.hasNext()) {
                    BundledService bundledService = (BundledService) it.next();
                    arrayList.add(new NumberHolder(new ProvidedValue(new ProviderByIndex(29), null, 6), Reflection.getOrCreateKotlinClass(BindingTarget.class)));
                }
                return arrayList;
            case 13:
                // Extension services are sorted with ServiceOrdering(1) before the loop runs.
                List sortedExtensions = CollectionsKt.sortedWith((List) ServiceRegistry.extensionServices.getValue(), new ServiceOrdering(1));
                Collection arrayList2 = new ArrayList();
                for (Object next : sortedExtensions) {
                    // any element fails the type check
                    next.getClass();
                    throw new ClassCastException();
                }
                return arrayList2;
            case 14:
                ReferrerDetails.Companion companion15 = ReferrerDetails.Companion;
                StringSerializer valueSerializer = StringSerializer.INSTANCE;
                // The same string serializer is used for keys and values, which gives a
                // string-to-string map serializer.
                return new LinkedHashMapSerializer(valueSerializer, valueSerializer);
            case 15:
                SecretCommandHelper$runCommandInternal$DebugUsageData.Companion companion16 = SecretCommandHelper$runCommandInternal$DebugUsageData.Companion;
                // Wraps the generated serializer of the debug item usage data.
                return new ContextualSerializer(SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer.INSTANCE);
            case 16:
                // Creates a command group titled "Secret commands".
                return new CommandGroupProvider(new CommandGroup(0, "Secret commands", 0L, 0, 29));
            case 17:
                return new EmptyProvider();
            case 18:
                Iterator bundledIterator;
                try {
                    // Any failure while constructing the service is rethrown as
                    // ServiceConfigurationError, the same error type ServiceLoader raises.
                    bundledIterator = Arrays.asList(new BundledService()).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator is drained into a list and wrapped, so callers cannot add or remove
                // services.
                return Collections.unmodifiableList(SequencesKt.toList(SequencesKt.asSequence(bundledIterator)));
            case 19:
                Iterator extensionIterator;
                try {
                    // An empty array yields an empty iterator, so this branch returns an empty
                    // unmodifiable list.
                    extensionIterator = Arrays.asList(new ExtensionService[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return Collections.unmodifiableList(SequencesKt.toList(SequencesKt.asSequence(extensionIterator)));
            case 20:
                // Holds at most 64 entries, each counted as size 1 unless sizeOf is overridden;
                // the least recently used entry is evicted first.
                return new LruCache(64);
            case 21:
                // decodes the embedded bytes into text
                byte[] bArr = {86, 14, 49, 91, 100, 82, 86, 79, 73, 114, 74, 93, 90, 31, 41, 53};
                int shift = 246;
                int i = 0;
                while (i < 16) {
                    byte b = bArr[i];
                    // The offset is advanced by multiply-then-mod before each byte is used, so
                    // every position gets its own offset in the range 0 to 36.
                    shift = shift * 71 % 37;
                    // The sum is reduced mod 256 and narrowed back to a byte, which overwrites the
                    // array in place.
                    bArr[i] = (byte) ((b + shift) % 256);
                    i++;
                }
                return new String(bArr, CharsetConstants.DEFAULT);
            case 22:
                // Matches one or more whitespace characters and is compiled anew on each call.
                return Pattern.compile("\\s+");
            case 23:
                return new EnumSerializer("bitpit.launcher.backend.takeout.model.TakeoutRequestError", TakeoutRequestError.values());
            case 24:
                TakeoutRequestErrorResponse.Companion companion17 = TakeoutRequestErrorResponse.Companion;
                return TakeoutRequestError.Companion.serializer();
            case 25:
                ThemeDefinition.Companion companion18 = ThemeDefinition.Companion;
                return ThemeComponent.Companion.serializer();
            case 26:
                ThemeDefinition.Companion companion19 = ThemeDefinition.Companion;
                return ThemeVariant.Companion.serializer();
            case 27:
                // The serialized form carries only the name "default", and decoding returns the
                // same singleton instance.
                return new ObjectSerializer("default", ThemeFont$Default.INSTANCE, new Annotation[0]);
            case 28:
                // Same as the previous case, but it uses the serial name "neo" for the Pro font
                // singleton.
                return new ObjectSerializer("neo", ThemeFont$Pro.INSTANCE, new Annotation[0]);
            default:
                ThemeSettings.Companion companion20 = ThemeSettings.Companion;
                return new EnumSerializer("bitpit.launcher.theming.HideFavoritesLabelsOverride", HideFavoritesLabelsOverride.values());
        }
    }
}
