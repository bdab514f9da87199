package io.github.velsavel.dcrops.api;

/**
 * Metadata de un addon de DCrops.
 * <p>
 * El id da nombre a la carpeta de datos del addon y el nombre a su logger.
 *
 * <pre>{@code
 * AddonDescriptor.builder()
 *         .id("myaddon")
 *         .name("My Addon")
 *         .build();
 * }</pre>
 *
 * @param id identificador del addon
 * @param name nombre visible del addon
 * @see DCropsAddon#getDescriptor()
 */
public record AddonDescriptor(String id, String name) {

    /**
     * Crea un constructor de descriptores.
     *
     * @return Un nuevo builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructor paso a paso de {@link AddonDescriptor}.
     */
    public static final class Builder {

        private String id;
        private String name;

        private Builder() {
        }

        /**
         * Establece el id del addon.
         *
         * @param id identificador del addon
         * @return Este builder
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Establece el nombre del addon.
         *
         * @param name nombre visible del addon
         * @return Este builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Crea el descriptor con los valores dados.
         *
         * @return El descriptor
         */
        public AddonDescriptor build() {
            return new AddonDescriptor(id, name);
        }
    }
}
