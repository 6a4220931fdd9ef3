package com.telleza.ce.dac6.xml;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implementácia BufferedInputStream umožňujúca použiť vstup viackrát;
 * close() vráti stream na začiatok, kým nie je vyčerpaný počet použití.
 */
public class ReusableBufferedInputStream extends BufferedInputStream{
    
    private int totalUse;
    private int used;

    /**
     * With useInN of 2 or more, the start is marked with an unlimited read limit so reset() can
     * rewind even after the whole input was buffered; a value of 1 or less allows a single use. A
     * null useInN throws on unboxing.
     */
    public ReusableBufferedInputStream(InputStream in, Integer useInN) {
        super(in);
        if (useInN>1){
            super.mark(Integer.MAX_VALUE);
            this.totalUse = useInN;
            this.used = 1;
        }else{
            this.totalUse = 1;
            this.used = 1;
        }
    }

    @Override
    public void close() throws IOException {
        // Example with useInN 3: the first two close() calls rewind to the start, and the third
        // really closes the stream.
        if (this.used<this.totalUse){
            super.reset();
            this.used++;
        }else{
            super.close();
        }
    }
    
}
