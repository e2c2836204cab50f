/*
 * Builds Android layout params for a watermark node, choosing the params class from the label of
 * the node's parent. create picks the layout type, createLayoutParams sizes width and height,
 * applyMargins fills scaled margins, and type-specific gravity or relative rules are then added.
 * wrap packs the result into the matching LayoutHolder. Every dimensional value passes through the
 * caller's Scalable, so the same attributes scale with the target. The class keeps no state, and
 * each call builds fresh params.
 */
package com.nordetix.instamark.watermark.layout;

import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.attribute.CommonAttributes;
import com.nordetix.instamark.watermark.attribute.GravityAttributes;
import com.nordetix.instamark.watermark.attribute.GravityParser;
import com.nordetix.instamark.watermark.attribute.LayoutGravityAttributes;
import com.nordetix.instamark.watermark.attribute.RelativeAttributes;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;
import com.nordetix.instamark.watermark.widget.WatermarkFrameLayout;
import com.nordetix.instamark.watermark.widget.WatermarkLinearLayout;
import com.nordetix.instamark.watermark.widget.WatermarkRelativeLayout;

public final class LayoutFactory {

    // -2 and -1 are passed through unscaled; any other value is scaled.
    private static int resoveSize(Scalable scalable, float value) {
        // The value -1 is the platform's MATCH_PARENT and -2 is WRAP_CONTENT, and both must reach
        // the params unchanged; scaling them would turn a size mode into a pixel count. Every
        // other value, including 0, goes through scale.
        int iValue = value != -2f && value != -1f ? scalable.scale(value) : (int) value;
        return iValue;
    }

    /**
     * Reads the width and height attributes, converts each with resoveSize, and creates the params
     * subclass for the given type, so the casts in create to the LinearLayout, FrameLayout or
     * RelativeLayout params class hold. VIEWGROUP, and any other type, gets plain
     * MarginLayoutParams.
     */
    private static LayoutParams createLayoutParams(Scalable scalable, LayoutType type, Attributes attrs) {
        float width = attrs.getFloat("width");
        float height = attrs.getFloat("height");
        int widthPx = resoveSize(scalable, width);
        int heightPx = resoveSize(scalable, height);
        Object params = null;
        switch (type) {
            case LINEARLAYOUT: {
                params = new LinearLayout.LayoutParams(widthPx, heightPx);
                break;
            }
            case FRAMELAYOUT: {
                params = new FrameLayout.LayoutParams(widthPx, heightPx);
                break;
            }
            case RELATIVELAYOUT: {
                params = new RelativeLayout.LayoutParams(widthPx, heightPx);
                break;
            }
            default: {
                params = new ViewGroup.MarginLayoutParams(widthPx, heightPx);
                break;
            }
        }

        return (LayoutParams) params;
    }

    public static LayoutHolder create(Scalable scalable, WatermarkNode node) {
        LayoutHolder holder = null;
        String parentName = null;
        // A root node with no parent yields a null label, which matches none of the class names
        // below and so falls to VIEWGROUP.
        parentName = node.getParent() != null ? node.getParent().getLabel() : null;
        LayoutType type = LayoutType.VIEWGROUP;
        // The parent's label is compared against the fully qualified class names of the three
        // watermark containers; a label naming anything else also ends at VIEWGROUP.
        type = WatermarkLinearLayout.class.getName().equals(parentName) ? LayoutType.LINEARLAYOUT : (WatermarkFrameLayout.class.getName().equals(parentName) ? LayoutType.FRAMELAYOUT : (WatermarkRelativeLayout.class.getName().equals(parentName) ? LayoutType.RELATIVELAYOUT : LayoutType.VIEWGROUP));
        Attributes attributes = node.getAttributes();
        switch (type) {
            case LINEARLAYOUT:
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) createLayoutParams(scalable, LayoutType.LINEARLAYOUT, attributes);

                // LinearLayout.LayoutParams extends MarginLayoutParams, so applyMargins can fill
                // its margin fields directly.
                applyMargins(params, scalable, attributes);
                // filter may return null, and in that case no gravity is set and the params keep
                // their constructor default.
                Attributes gravityAttributes = attributes.filter(LayoutGravityAttributes.getLayoutGravityAttributes());
                if (gravityAttributes != null) {
                    for (int i = 0; i < gravityAttributes.size(); ++i) {
                        String key = gravityAttributes.getKey(i);
                        // Only the layout_gravity key is applied; any other key that passes the
                        // filter is ignored, and if the key appears more than once the last value
                        // wins.
                        if (key.equals("layout_gravity")) {
                            int gravity = GravityParser.parseGravity(gravityAttributes.getString(key));
                            params.gravity = gravity;
                        }
                    }
                }

                holder = wrap(LayoutType.LINEARLAYOUT, params);
                break;
            case FRAMELAYOUT:

                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) createLayoutParams(scalable, LayoutType.FRAMELAYOUT, attributes);
                applyMargins(frameParams, scalable, attributes);
                // This branch filters with the GravityAttributes set rather than the linear
                // branch's set, but it still reads only the layout_gravity key from the result.
                Attributes frameGravityAttributes = attributes.filter(GravityAttributes.getGravityAttributes());
                if (frameGravityAttributes != null) {
                    for (int i = 0; i < frameGravityAttributes.size(); ++i) {
                        String key = frameGravityAttributes.getKey(i);
                        if (key.equals("layout_gravity")) {
                            int gravity = GravityParser.parseGravity(frameGravityAttributes.getString(key));
                            // The parsed gravity value becomes the child's gravity inside the
                            // frame.
                            frameParams.gravity = gravity;
                        }
                    }
                }

                holder = wrap(LayoutType.FRAMELAYOUT, frameParams);
                break;
            case RELATIVELAYOUT:

                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) createLayoutParams(scalable, LayoutType.RELATIVELAYOUT, attributes);
                applyMargins(relativeParams, scalable, attributes);
                // Each recognized key maps to the RelativeLayout rule of the same meaning; keys
                // that match no branch fall through and are skipped.
                Attributes relativeAttributes = attributes.filter(RelativeAttributes.getRelativeAttributes());
                if (relativeAttributes != null) {
                    for (int i = 0; i < relativeAttributes.size(); ++i) {
                        String key = relativeAttributes.getKey(i);
                        if ("above".equals(key)) {
                            // Anchor rules take a sibling view id read as an int from the
                            // attribute; for example, below=5 places this view under the view
                            // whose id is 5.
                            relativeParams.addRule(2, relativeAttributes.getInt(key));
                        } else if ("below".equals(key)) {
                            relativeParams.addRule(3, relativeAttributes.getInt(key));
                        } else if ("alignBottom".equals(key)) {
                            relativeParams.addRule(8, relativeAttributes.getInt(key));
                        } else if ("alignLeft".equals(key)) {
                            relativeParams.addRule(5, relativeAttributes.getInt(key));
                        } else if ("alignRight".equals(key)) {
                            relativeParams.addRule(7, relativeAttributes.getInt(key));
                        } else if ("alignTop".equals(key)) {
                            relativeParams.addRule(6, relativeAttributes.getInt(key));
                        } else if ("toLeftOf".equals(key)) {
                            relativeParams.addRule(0, relativeAttributes.getInt(key));
                        } else if ("toRightOf".equals(key)) {
                            relativeParams.addRule(1, relativeAttributes.getInt(key));
                        } else if ("alignParentBottom".equals(key)) {
                            // Parent and centering rules are added only when the attribute is
                            // true, and -1 is RelativeLayout.TRUE. A false value adds nothing and
                            // does not remove a rule set earlier.
                            if (relativeAttributes.getBoolean(key)) {
                                relativeParams.addRule(12, -1);
                            }
                        } else if ("alignParentLeft".equals(key)) {
                            if (relativeAttributes.getBoolean(key)) {
                                relativeParams.addRule(9, -1);
                            }
                        } else if ("alignParentRight".equals(key)) {
                            if (relativeAttributes.getBoolean(key)) {
                                relativeParams.addRule(11, -1);
                            }
                        } else if ("alignParentTop".equals(key)) {
                            if (relativeAttributes.getBoolean(key)) {
                                relativeParams.addRule(10, -1);
                            }
                        } else if ("centerHorizontal".equals(key)) {
                            if (relativeAttributes.getBoolean(key)) {
                                relativeParams.addRule(14, -1);
                            }
                        } else if ("centerVertical".equals(key)) {
                            if (relativeAttributes.getBoolean(key)) {
                                relativeParams.addRule(15, -1);
                            }
                        } else if ("centerInParent".equals(key)) {
                            if (relativeAttributes.getBoolean(key)) {
                                relativeParams.addRule(13, -1);
                            }
                        }
                    }
                }

                holder = wrap(LayoutType.RELATIVELAYOUT, relativeParams);
                break;
            default:

                // Nodes under any other parent get only their size and margins, with no gravity
                // and no rules.
                MarginLayoutParams params2 = (MarginLayoutParams) createLayoutParams(scalable, LayoutType.VIEWGROUP, attributes);
                applyMargins(params2, scalable, attributes);
                holder = wrap(LayoutType.VIEWGROUP, params2);
                break;

        }

        return holder;
    }

    /**
     * Chooses the LayoutHolder class by type; all four keep the params object as given and return
     * it from getParams, so the class records only which container the params were built for.
     */
    private static LayoutHolder wrap(LayoutType type, MarginLayoutParams params) {
        LayoutHolder holder = null;
        switch (type) {
            case LINEARLAYOUT:
                holder = new LinearParams(params);
                break;
            case FRAMELAYOUT:
                holder = new FrameParams(params);
                break;
            case RELATIVELAYOUT:
                holder = new RelativeParams(params);
                break;
            default:
                holder = new ViewGroupParams(params);
        }

        return holder;
    }

    /**
     * Filters the attributes down to the size set, then scales and assigns each of the four margin
     * keys it finds. A margin missing from the attributes keeps the constructor's value of zero.
     */
    private static void applyMargins(MarginLayoutParams params, Scalable scalable, Attributes attributes) {
        Attributes marginAttributes = attributes.filter(CommonAttributes.getSizeAttributes());
        int i = 0;

        for (int count = marginAttributes.size(); i < count; ++i) {
            String key = marginAttributes.getKey(i);
            if (key.equals("leftMargin")) {
                // Example: leftMargin=8 sets params.leftMargin to scale(8), while topMargin stays
                // 0 if it is absent.
                params.leftMargin = scalable.scale(marginAttributes.getFloat(key));
            } else if (key.equals("topMargin")) {
                params.topMargin = scalable.scale(marginAttributes.getFloat(key));
            } else if (key.equals("rightMargin")) {
                params.rightMargin = scalable.scale(marginAttributes.getFloat(key));
            } else if (key.equals("bottomMargin")) {
                params.bottomMargin = scalable.scale(marginAttributes.getFloat(key));
            }
        }

    }
}
