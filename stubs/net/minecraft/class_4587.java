// Stand-in for Minecraft's MatrixStack: only the scale is kept.
package net.minecraft;

import java.util.*;

public class class_4587 {
    float scale = 1;
    private final Deque<Float> saved = new ArrayDeque<>();

    public void method_22903() { saved.push(scale); }
    public void method_22905(float x, float y, float z) { scale *= x; }
    public void method_22909() { scale = saved.pop(); }
}
