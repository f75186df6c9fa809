package com.braribex.taskmaster;

/**
 * Attribute ID arrays for styleables; BackgroundView and TitleView share several entries.
 */
public final class R$styleable {

    public static final int[] BackgroundView = {2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397};

    public static final int[] TitleView = {2130903390, 2130903391, 2130903397, 2130903398, 2130903399, 2130903400};
}
