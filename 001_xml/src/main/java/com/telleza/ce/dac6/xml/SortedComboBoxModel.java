package com.telleza.ce.dac6.xml;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.DefaultComboBoxModel;

/**
 * Model pre JComboBox, ktorý zobrazí položky poľa zoradené podľa komparátora.
 */
public class SortedComboBoxModel<E> extends DefaultComboBoxModel<E> {

    public SortedComboBoxModel(E[] items, Comparator<? super E> comparator) {
        super(sorted(items, comparator));
    }

    /**
     * Sorts a copy, so the caller's array (often an enum's values()) keeps its order.
     */
    private static <E> E[] sorted(E[] items, Comparator<? super E> comparator) {
        E[] copy = Arrays.copyOf(items, items.length);
        Arrays.sort(copy, comparator);
        return copy;
    }
}
