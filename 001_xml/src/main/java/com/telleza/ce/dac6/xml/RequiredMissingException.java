package com.telleza.ce.dac6.xml;

/**
 * Exception typicky pre nevyhovujúce dáta, ktoré nie je hodnotné hlásiť, pretože
 * budú hlásené dohľadané nesprávne prvky.
 * Ide skôr o signály v hlavnom vlákne používateľského rozhrania.
 */
public class RequiredMissingException extends Exception {
    
}
