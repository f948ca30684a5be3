/*
 * Abstract binding for a layout with one image view and one text view, exposed as final fields. It
 * declares no variable, so it has no view model field or setter.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {



    public final ImageView imageView;

    public final TextView textView;



    protected ImageTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView, TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
