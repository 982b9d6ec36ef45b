/*
 * Moves and shrinks a RelativeLayout avatar as a Toolbar dependency moves. On the first calls,
 * onDependentViewChanged records start values: anchor Y, half the toolbar height, avatar height,
 * avatar centre X, a target of 81% of screen width, and the toolbar's starting Y. It then works
 * out progress as the current Y over the starting Y. Below scaleThreshold the avatar slides toward
 * the target X and shrinks by up to avatarHeight minus bottomOffset. Above it, it keeps full size
 * and only moves vertically.
 */
package in.privevex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import in.privevex.management.R;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    public float bottomOffset;
    public float initialOffset;
    public int startX;
    public int targetWidth;

    public float scaleThreshold;

    public int anchorY;
    public int avatarHalfHeight;
    public int avatarHeight;
    public Context context;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {

        this.context = context;
        if (attrs != null) {
            final TypedArray a = context.
                    obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);
            a.getDimension(1, 0);
            a.getDimension(4, 0);
            a.getDimension(3, 0);
            a.getDimension(2, 0);

            // Only attribute 0, bottomOffset, is kept. It sets the smallest size the avatar
            // shrinks to.
            bottomOffset = a.getDimension(0, 0);
            a.recycle();
        }


        this.context.getResources().getDimension(R.dimen.dp_120);
        context.getResources().getDimension(R.dimen.dp_16);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {

        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Zero marks a value as not yet recorded, so a value that really measures 0 is read again
        // on the next call.
        if (anchorY == 0) {
            anchorY = (int) dependency.getY();
        }

        if (avatarHalfHeight == 0) {
            avatarHalfHeight = dependency.getHeight() / 2;
        }

        if (avatarHeight == 0) {
            avatarHeight = child.getHeight();
        }

        if (startX == 0) {
            startX = (int) (child.getX() + (child.getWidth() / 2));
        }

        if (targetWidth == 0) {
            targetWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * .81);
        }

        if ((int) initialOffset == 0) {
            initialOffset = dependency.getY();
        }

        if (scaleThreshold == 0) {
            // Example: child height 200, bottomOffset 40, anchorY 300 and half height 28 give 160
            // / 544 ≈ 0.294.
            scaleThreshold = (child.getHeight() - bottomOffset) / ((anchorY - avatarHalfHeight) * 2);
        }

        if ((int) initialOffset == 0) {
            // Avoids dividing by a starting Y of zero.
            return false;
        }

        float offset = dependency.getY() / (int) initialOffset;

        if (offset < scaleThreshold) {


            // Gives 0 at the threshold and 1 when offset reaches 0. With the threshold 0.294 and
            // offset 0.147, it is 0.5, so the size drops by half of avatarHeight minus
            // bottomOffset.
            float currentOffset = (scaleThreshold - offset) / scaleThreshold;

            float currentOffsetPx = (startX - targetWidth) * currentOffset;
            float currentHeightOffset = child.getHeight() / 2;
            float currentHeightOffsetPx = (offset - 1) * -1 * (anchorY - avatarHalfHeight);

            float totalXOffset = currentHeightOffset + currentOffsetPx;
            float totalYOffset = currentHeightOffset + currentHeightOffsetPx;
            child.setX(startX - totalXOffset);
            child.setY(anchorY - totalYOffset);

            float heightDiff = (avatarHeight - bottomOffset) * currentOffset;

            // The child must carry CoordinatorLayout.LayoutParams params, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams relParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            relParams.width = (int) (avatarHeight - heightDiff);
            relParams.height = (int) (avatarHeight - heightDiff);
            child.setLayoutParams(relParams);
        } else {

            // The Y shift grows as the toolbar moves from its start: offset 1 gives 0, and offset
            // 0.5 gives half of anchorY minus the half height.
            float currentHeightOffsetPx = (offset - 1) * -1 * (anchorY - avatarHalfHeight);
            float currentHeightOffset = avatarHeight / 2;

            float totalYOffset = currentHeightOffset + currentHeightOffsetPx;

            child.setX(startX - (child.getWidth() / 2));
            child.setY(anchorY - totalYOffset);

            ViewGroup.MarginLayoutParams relParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            relParams.width = avatarHeight;
            relParams.height = avatarHeight;

            child.setLayoutParams(relParams);
        }

        return true;
    }


}
