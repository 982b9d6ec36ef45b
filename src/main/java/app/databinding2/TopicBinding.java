/*
 * Abstract base for a topic screen binding holding an included stepper binding, a
 * StepperedViewpager, a title view and the topic name that a subclass sets through setTopicName.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.StepperedViewpager;

public abstract class TopicBinding extends BaseBinding {
    public final AppBarMainBinding stepper;
    public String mTopicName;
    public final StepperedViewpager viewPager;
    public final TextView title;

    public abstract void setTopicName(String topicName);
    public TopicBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarMainBinding stepper, StepperedViewpager viewPager, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.stepper = stepper;
        ViewDataBinding containedBinding = this.stepper;
        // A null stepper is kept as null and never registered as a contained binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.viewPager = viewPager;
        this.title = title;
    }

}
