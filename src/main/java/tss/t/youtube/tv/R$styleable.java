/*
 * Holds ordered attribute ID arrays for color-state-list items, font families and their fonts,
 * font provider fallback, and gradient colors and their items.
 */
package tss.t.youtube.tv;

public abstract class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968631, 2130969453};
    public static final int[] FontFamily = {2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
            2130969253, 2130969254};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969245,
            2130969255, 2130969256, 2130969257, 2130970293};
    /**
     * Its first two IDs also appear in FontFamily and its third in FontFamilyFont.
     */
    public static final int[] FontFamilyProviderFallback = {2130969253, 2130969254, 2130969256};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
}
