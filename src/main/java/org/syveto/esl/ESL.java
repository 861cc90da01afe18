/*
 * Holds one SLF4J logger, named ESL, shared as a public constant.
 */
package org.syveto.esl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ESL {
    public static final Logger LOGGER = LoggerFactory.getLogger("ESL");
}
