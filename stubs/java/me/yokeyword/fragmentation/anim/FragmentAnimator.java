/*
 * Stand-in for the fragment-stack library's transition description, which can't be had here. The
 * stand-in switches fragments without animation, so it carries no animations.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
