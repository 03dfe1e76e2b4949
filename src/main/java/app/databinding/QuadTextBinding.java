/*
 * Abstract holder for the views of a layout with four text views in a LinearLayoutCompat. It
 * stores the references a subclass finds and passes in, and exposes them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayoutCompat container;

    protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , LinearLayoutCompat container
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the matching argument as given, and the subclass decides which mapped
        // view fills which field.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.container = container;
    }

}
