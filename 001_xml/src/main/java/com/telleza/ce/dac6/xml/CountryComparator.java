package com.telleza.ce.dac6.xml;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Radí kódy krajín (CountryCodeType aj MSCountryCodeType) podľa názvu, ktorý zobrazuje
 * ComboStateRenderer.
 */
public class CountryComparator implements Comparator<Enum<?>> {

    // The names are Slovak, so a Slovak collator places letters such as "Č" after "C" and not
    // after "Z".
    private final Collator collator = Collator.getInstance(new Locale("sk"));

    @Override
    public int compare(Enum<?> first, Enum<?> second) {
        return collator.compare(ComboStateRenderer.getTextForState(first.name()),
                ComboStateRenderer.getTextForState(second.name()));
    }
}
