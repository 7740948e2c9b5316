/*
 * Builds a themed link-style button as a composable lambda in two steps. Any mode other than 0
 * wraps a new mode-0 instance in AppTheme. Mode 0 then builds the button itself from the same
 * click callback, enabled flag and label source. Both modes skip work when the incoming flags and
 * composer allow it.
 */
package app.ui.compose;

import layout.PaddingSpec;

import material.ThemeMode;
import material.ThemeLocals;
import material.ContentLocals;
import material.ColorSpec;

import settings.DisplayMode;

public final class LinkButtonContent implements callbacks.ComposableLambda2 {
    public final boolean enabled;
    public final messages.ErrorMessage colors;
    /**
     * 0 composes the button itself, and every other value composes the theme wrapper around it.
     */
    public final int mode;
    public final callbacks.NoArgCallback onClick;

    /**
     * Every branch stores the same three values, so the mode only affects invoke().
     */
    public LinkButtonContent(callbacks.NoArgCallback onClick, boolean enabled, messages.ErrorMessage colors, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                DisplayMode displayMode = DisplayMode.DEFAULT;
                this.onClick = onClick;
                this.enabled = enabled;
                this.colors = colors;
                break;
            default:
                DisplayMode defaultMode = DisplayMode.DEFAULT;
                this.onClick = onClick;
                this.enabled = enabled;
                this.colors = colors;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int currentMode = this.mode;
        // Despite its name, the colors field is only used as the label source, which is passed to
        // ButtonLabel.
        messages.ErrorMessage labelSource = this.colors;
        switch (currentMode) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                // Composition is skipped only when the low two bits equal 2 and the composer
                // allows skipping. Flags 2 with canSkip true skip, while flags 3 or 0 always
                // compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.canSkip()) {
                    ui.ComposeModifier sized = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), Float.NaN, com.bumptech.glide.d_2.v(composer).c);
                    float verticalPadding = Components.verticalPadding;
                    // The groups open and close in nested order with fixed keys. Removing either
                    // side unbalances the composer's group structure.
                    composer.startGroup(-599650077);
                    composer.startGroup(2087703904);
                    DisplayMode displayMode = DisplayMode.DEFAULT;
                    DisplayMode otherDisplayMode = DisplayMode.DEFAULT;
                    composer.endGroup(false);
                    composer.endGroup(false);
                    ui.ComposeModifier tagged = androidx.compose.ui.platform.a.a(sized, "LinkButtonTestTag");
                    shapes.CornerShape shape = shapes.CornerShapes.of(dimens.Dimens.current.corners.button);
                    float f = 0;
                    // All five elevation values are 0, so the button is drawn flat in every state.
                    material.ElevationSpec elevation = material.ButtonStyles.elevation(f, f, f, f, f, composer, 28086, 0);
                    composer.startGroup(1183860712);
                    composer.startGroup(-1197332337);
                    styling.ThemeLookup.colors(composer).getClass();
                    long containerColor = theming.Palette.linkContainer;
                    styling.ThemeLookup.colors(composer).getClass();
                    long labelColor = theming.Palette.linkContent;
                    styling.ThemeLookup.colors(composer).getClass();
                    styling.ThemeLookup.colors(composer).getClass();
                    long contentColor = ((graphics.ColorValue) composer.readLocal(ContentLocals.contentColor)).value;
                    if (((ThemeMode) composer.readLocal(ThemeLocals.themeMode)).isDark()) {
                        graphics.ColorUtils.toArgb(contentColor);
                    } else {
                        graphics.ColorUtils.toArgb(contentColor);
                    }
                    // The container colour is given twice. The last value is the label colour at
                    // 0.38 alpha.
                    ColorSpec buttonColors = material.ButtonStyles.colors(containerColor, labelColor, containerColor, graphics.ColorValue.withAlpha(0.38f, labelColor), composer, 0, 0);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    // Horizontal and vertical padding are symmetric, with the same value on the
                    // left and right and on the top and bottom.
                    PaddingSpec padding = new PaddingSpec(Components.horizontalPadding, Components.verticalPadding, Components.horizontalPadding, Components.verticalPadding);
                    // The label content is remembered under a fixed key, with labelSource as the
                    // text source.
                    lambdas.ComposableLambda label = lambdas.ComposableLambdas.remember(-1137735920, new labels.ButtonLabel(labelSource), composer);
                    // The modifier passed here is the tagged one, so the test tag string and the
                    // sizing both apply to the button.
                    app.ui.screen.StringResolver.button(this.onClick, tagged, this.enabled, elevation, shape, null, buttonColors, padding, label, composer, 905969664, 72);
                } else {
                    // Nothing changed, so the rest of this group is reused as-is.
                    composer.skipRest();
                }
                return unit;
            default:
                runtime.Composer composer2 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.canSkip()) {
                    DisplayMode displayMode = DisplayMode.DEFAULT;
                    // Creates a mode-0 instance with the same values, so the button is always
                    // composed inside AppTheme.
                    theming.AppTheme.apply(null, lambdas.ComposableLambdas.remember(812086528, new LinkButtonContent(this.onClick, this.enabled, labelSource, 0), composer2), composer2, 48);
                    break;
                } else {
                    composer2.skipRest();
                    break;
                }
        }
        return unit;
    }
}
