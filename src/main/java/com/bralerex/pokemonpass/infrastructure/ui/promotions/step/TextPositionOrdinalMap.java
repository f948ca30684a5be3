package com.bralerex.pokemonpass.infrastructure.ui.promotions.step;

import com.bralerex.pokemonpass.domain.enums.TextPosition;

import kotlin.Metadata;

/**
 * Maps each TextPosition ordinal to a switch case label, TOP to 1 and BOTTOM to 2; other positions
 * stay 0, matching no case.
 */
@Metadata(mv = {1, 1, 13})
public final class TextPositionOrdinalMap {
    public static final int[] $SwitchMap$com$pokemon$pokemonpass$domain$enums$TextPosition = new int[TextPosition.values().length];

    static {
        // Indexed by ordinal, so reordering the enum is safe but a new constant needs its own
        // entry here.
        $SwitchMap$com$pokemon$pokemonpass$domain$enums$TextPosition[TextPosition.TOP.ordinal()] = 1;
        $SwitchMap$com$pokemon$pokemonpass$domain$enums$TextPosition[TextPosition.BOTTOM.ordinal()] = 2;
    }
}
