package com.zebra.jamesswinton.barcodeverifier.config;

import java.util.List;

/**
 * The barcode formats of barcode_index_conf.json, filled by Gson; a format is told by its length.
 */
public class BarcodeSchema {

    private List<BarcodeFormat> format;

    public List<BarcodeFormat> getFormat() {
        return format;
    }

    public static class BarcodeFormat {

        private String type;
        private Integer length;
        private List<BarcodeElement> barcodeElements;

        public String getType() {
            return type;
        }

        public Integer getLength() {
            return length;
        }

        public List<BarcodeElement> getBarcodeElements() {
            return barcodeElements;
        }

        /**
         * One field of the barcode: the characters from startIndex up to endIndex, labelled key.
         */
        public static class BarcodeElement {

            private String key;
            private int startIndex;
            private int endIndex;
            /** Null when the schema gives none; such elements are listed last. */
            private Integer displayPosition;
            /** Null when the schema gives none. */
            private List<ParsingRule> parsingRules;

            public String getKey() {
                return key;
            }

            public int getStartIndex() {
                return startIndex;
            }

            public int getEndIndex() {
                return endIndex;
            }

            public Integer getDisplayPosition() {
                return displayPosition;
            }

            public List<ParsingRule> getParsingRules() {
                return parsingRules;
            }

            /**
             * A raw value (key) and what it means (value).
             */
            public static class ParsingRule {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
