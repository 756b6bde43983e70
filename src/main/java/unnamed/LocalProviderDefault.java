/*
 * Supplies a fallback value for one of many composition locals, chosen by the tag fixed at
 * construction. Each invoke switches on tag. Some tags return null, a fresh object or a constant
 * Boolean. Many report the named local as absent through LocalDefaults.notPresent. Tags 26 and 27
 * build a new list of surface sets on every call, so two calls never share a list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class LocalProviderDefault implements Function0 {
    /**
     * Fixed at construction. Values outside 0 to 28, negative bytes included, take the default
     * branch and return DefaultValue.INSTANCE.
     */
    public final byte tag;

    public LocalProviderDefault(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Fetched on every call, though only the surface-set tags 26 and 27 read it.
        SurfaceFormat priv = SurfaceFormat.PRIV;
        switch (this.tag) {
            case 0:
                return null;
            case 1:
                // If notPresent returns, throw null raises a NullPointerException, so no
                // notPresent tag can yield a value. The same pattern repeats for each named local
                // below.
                LocalDefaults.notPresent("LocalViewConfiguration");
                throw null;
            case 2:
                LocalDefaults.notPresent("LocalWindowInfo");
                throw null;
            case 3:
                // A new EmptyLocalValue is made per call, so two reads never share an instance.
                return new EmptyLocalValue();
            case 4:
                return null;
            case 5:
                LocalDefaults.notPresent("LocalAutofillTree");
                throw null;
            case 6:
                LocalDefaults.notPresent("LocalAutofillManager");
                throw null;
            case 7:
                LocalDefaults.notPresent("LocalClipboardManager");
                throw null;
            case 8:
                LocalDefaults.notPresent("LocalClipboard");
                throw null;
            case 9:
                LocalDefaults.notPresent("LocalGraphicsContext");
                throw null;
            case 10:
                LocalDefaults.notPresent("LocalFontFamilyResolver");
                throw null;
            case 11:
                LocalDefaults.notPresent("LocalDensity");
                throw null;
            case 12:
                LocalDefaults.notPresent("LocalFocusManager");
                throw null;
            case 13:
                LocalDefaults.notPresent("LocalFontLoader");
                throw null;
            case 14:
                LocalDefaults.notPresent("LocalHapticFeedback");
                throw null;
            case 15:
                LocalDefaults.notPresent("LocalInputManager");
                throw null;
            case 16:
                LocalDefaults.notPresent("LocalLayoutDirection");
                throw null;
            case 17:
                LocalDefaults.notPresent("LocalProvidableLocaleList");
                throw null;
            case 18:
            // Tags 18 and 19 fall through to the same null result.
            case 19:
                return null;
            case 20:
                LocalDefaults.notPresent("LocalTextToolbar");
                throw null;
            case 21:
                LocalDefaults.notPresent("LocalUriHandler");
                throw null;
            case 22:
                // If report returns, KotlinNothingValueException is thrown, so this tag never supplies a value.
                ErrorReporter.report("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 23:
                // A new ResultHolder seeded with 0 is made per call.
                return new ResultHolder(0);
            case 24:
                return Boolean.TRUE;
            case 25:
                return Boolean.FALSE;
            case 26: {
                // The list starts with two single-surface sets, 1080p 16:9 and then 720p 16:9,
                // each with a PRIV spec and the default option. The sets returned by each
                // SurfaceCombos.pair call follow, appended in call order.
                ArrayList sets = new ArrayList<>();
                SurfaceSet single1080 = new SurfaceSet();
                SurfaceOption option = SurfaceDefaults.defaultOption;
                SurfaceSize full1080 = SurfaceSize.S1080P_16_9;
                single1080.add(SurfaceSpec.of(priv, full1080, option));
                sets.add(single1080);
                SurfaceSet single720 = new SurfaceSet();
                SurfaceSize hd720 = SurfaceSize.S720P_16_9;
                single720.add(SurfaceSpec.of(priv, hd720, option));
                sets.add(single720);
                SurfaceSize maximumWide = SurfaceSize.MAXIMUM_16_9;
                sets.addAll(SurfaceCombos.pair(full1080, maximumWide));
                SurfaceSize uhd = SurfaceSize.UHD;
                sets.addAll(SurfaceCombos.pair(full1080, uhd));
                sets.addAll(SurfaceCombos.pair(full1080, SurfaceSize.S1440P_16_9));
                // 1080p 16:9 is also paired with itself.
                sets.addAll(SurfaceCombos.pair(full1080, full1080));
                sets.addAll(SurfaceCombos.pair(hd720, maximumWide));
                sets.addAll(SurfaceCombos.pair(hd720, uhd));
                sets.addAll(SurfaceCombos.pair(hd720, full1080));
                SurfaceSize xvga = SurfaceSize.X_VGA;
                SurfaceSize maximumStandard = SurfaceSize.MAXIMUM_4_3;
                // The last two pairs set the 4:3 sizes against the 4:3 maximum rather than the
                // 16:9 one.
                sets.addAll(SurfaceCombos.pair(xvga, maximumStandard));
                sets.addAll(SurfaceCombos.pair(SurfaceSize.S1080P_4_3, maximumStandard));
                return sets;
            }
            case 27: {
                // firstSet holds two PRIV 1080p 16:9 specs. The following sets hold 1080p with
                // 1440p, then 1080p with UHD, then three 1080p specs.
                ArrayList sets = new ArrayList<>();
                SurfaceSet firstSet = new SurfaceSet();
                SurfaceOption option = SurfaceDefaults.defaultOption;
                SurfaceSize full1080 = SurfaceSize.S1080P_16_9;
                firstSet.add(SurfaceSpec.of(priv, full1080, option));
                firstSet.add(SurfaceSpec.of(priv, full1080, option));
                // addAndCreate receives the list and firstSet, and its result becomes secondSet.
                // firstSet is not added to sets anywhere else in this method.
                SurfaceSet secondSet = SurfaceSet.addAndCreate(sets, firstSet);
                secondSet.add(SurfaceSpec.of(priv, full1080, option));
                secondSet.add(SurfaceSpec.of(priv, SurfaceSize.S1440P_16_9, option));
                sets.add(secondSet);
                SurfaceSet thirdSet = new SurfaceSet();
                thirdSet.add(SurfaceSpec.of(priv, full1080, option));
                thirdSet.add(SurfaceSpec.of(priv, SurfaceSize.UHD, option));
                sets.add(thirdSet);
                SurfaceSet fourthSet = new SurfaceSet();
                fourthSet.add(SurfaceSpec.of(priv, full1080, option));
                // The only spec built here that is not in the PRIV format. It sits between two
                // PRIV 1080p specs.
                fourthSet.add(SurfaceSpec.of(SurfaceFormat.YUV, full1080, option));
                fourthSet.add(SurfaceSpec.of(priv, full1080, option));
                sets.add(fourthSet);
                return sets;
            }
            case 28:
                // Unlike the notPresent tags, this one throws directly with a fixed message.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default: {
                return DefaultValue.INSTANCE;
            }
        }
    }
}
