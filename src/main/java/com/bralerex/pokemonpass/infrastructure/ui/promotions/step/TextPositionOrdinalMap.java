/*
 * Maps each TextPosition ordinal to a case number, TOP to 1 and BOTTOM to 2, for code that
 * branches on it.
 */
package com.bralerex.pokemonpass.infrastructure.ui.promotions.step;

import com.bralerex.pokemonpass.domain.enums.TextPosition;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13})
public final class TextPositionOrdinalMap {
    // Sized by the enum's value count; positions never assigned below keep the default 0.
    public static final int[] CASE_BY_ORDINAL = new int[TextPosition.values().length];

    static {
        CASE_BY_ORDINAL[TextPosition.TOP.ordinal()] = 1;
        CASE_BY_ORDINAL[TextPosition.BOTTOM.ordinal()] = 2;
    }
}
