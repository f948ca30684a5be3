package com.bralerex.pokemonpass.infrastructure.ui.debug;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/debug/DebugMenuListener;", "", "onItemClick", "", "position", "", "name", "", "Houndour_release"})
public interface DebugMenuListener {
   void onItemClick(int position, String name);
}
