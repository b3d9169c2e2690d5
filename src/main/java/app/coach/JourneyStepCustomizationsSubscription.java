package app.coach;

import b1.v0_2;
import yo.ScalarType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscription for step customizations of one identityId. Its structure mirrors the stage
 * subscription.
 */
public final class JourneyStepCustomizationsSubscription implements zc.r_2 {
    public static final zc.g_2 operationName = new zc.g_2() {
        @Override // zc.g_2
        public final String name() {
            return "JourneyStepCustomizations";
        }
    };
    public final Variables variables;

    public static final class Data implements zc.f_2.a_2 {
        public static final zc.j_2[] FIELDS;
        public final JourneyStepCustomization journeyStepCustomizations;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        static {
            // Binds the identityId argument to the $identityId variable through unmodifiable maps.
            HashMap hashMap = new HashMap(1);
            HashMap variableArguments = new HashMap(2);
            variableArguments.put("kind", "Variable");
            variableArguments.put("variableName", "identityId");
            hashMap.put("identityId", Collections.unmodifiableMap(variableArguments));
            // Nullable root field, so Data accepts null.
            FIELDS = new zc.j_2[]{zc.j_2.b("journeyStepCustomizations", "journeyStepCustomizations", Collections.unmodifiableMap(hashMap), true, Collections.emptyList())};
        }

        public Data(JourneyStepCustomization journeyStepCustomization) {
            this.journeyStepCustomizations = journeyStepCustomization;
        }

        @Override // zc.f_2.a_2
        public final zc.l_2 a() {
            return new zc.l_2() {
                @Override // zc.l_2
                public final void a(zc.n_2 writer) {
                    zc.j_2 field = Data.FIELDS[0];
                    JourneyStepCustomization journeyStepCustomization = Data.this.journeyStepCustomizations;
                    ((jd.b_2) writer).h(field, journeyStepCustomization != null ? new JourneyStepCustomizationMarshaller(journeyStepCustomization) : null);
                }
            };
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            JourneyStepCustomization journeyStepCustomization = this.journeyStepCustomizations;
            JourneyStepCustomization otherJourneyStepCustomization = data.journeyStepCustomizations;
            return journeyStepCustomization == null ? otherJourneyStepCustomization == null : journeyStepCustomization.equals(otherJourneyStepCustomization);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                JourneyStepCustomization journeyStepCustomization = this.journeyStepCustomizations;
                // A null child hashes as 0, which agrees with equals.
                this.hashCode = (journeyStepCustomization == null ? 0 : journeyStepCustomization.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder builder = v0_2.a("Data{journeyStepCustomizations=");
                builder.append(this.journeyStepCustomizations);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }

        public static final class DataFactory implements zc.k_2 {
            public final JourneyStepCustomization.Mapper mapper = new JourneyStepCustomization.Mapper();

            @Override // zc.k_2
            public final Object a(zc.m_2 reader) {
                // The adapter lets the reader hand the nested object to this factory's mapper.
                return new Data((JourneyStepCustomization) ((od.d_2) reader).e(Data.FIELDS[0], new JourneyStepCustomizationsDataFactoryAdapter(this)));
            }
        }
    }

    public static final class JourneyStepCustomization {
        /**
         * Index 1 is the id scalar, read and written through the c_2 overloads. isVisible is the
         * only nullable field. The Mapper and the marshaller depend on this order.
         */
        public static final zc.j_2[] FIELDS = {zc.j_2.c("__typename", "__typename", false, Collections.emptyList()), new zc.j_2.c_2(ScalarType.ID, Collections.emptyList()), zc.j_2.c("identityId", "identityId", false, Collections.emptyList()), zc.j_2.a("isVisible", "isVisible", true, Collections.emptyList())};
        public final String id;
        public final String identityId;
        public final Boolean isVisible;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        public static final class Mapper implements zc.k_2<JourneyStepCustomization> {
            @Override // zc.k_2
            public final JourneyStepCustomization a(zc.m_2 reader) {
                zc.j_2[] fields = JourneyStepCustomization.FIELDS;
                // isVisible stays boxed, so null is kept.
                return new JourneyStepCustomization(((od.d_2) reader).f(fields[0]), (String) ((od.d_2) reader).d((zc.j_2.c_2) fields[1]), ((od.d_2) reader).f(fields[2]), ((od.d_2) reader).c(fields[3]));
            }
        }

        public JourneyStepCustomization(String typename, String id, String identityId, Boolean isVisible) {
            bd.f_2.a(typename, "__typename == null");
            this.typename = typename;
            bd.f_2.a(id, "id == null");
            this.id = id;
            bd.f_2.a(identityId, "identityId == null");
            this.identityId = identityId;
            this.isVisible = isVisible;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof JourneyStepCustomization)) {
                return false;
            }
            JourneyStepCustomization journeyStepCustomization = (JourneyStepCustomization) obj;
            if (this.typename.equals(journeyStepCustomization.typename) && this.id.equals(journeyStepCustomization.id) && this.identityId.equals(journeyStepCustomization.identityId)) {
                Boolean isVisible = this.isVisible;
                Boolean otherIsVisible = journeyStepCustomization.isVisible;
                // A null isVisible equals only another null.
                return isVisible == null ? otherIsVisible == null : isVisible.equals(otherIsVisible);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Fields are folded in order. Each step XORs in a hash and multiplies by 1000003,
                // with int overflow wrapping.
                int hashCode = (this.identityId.hashCode() ^ ((this.id.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003)) * 1000003)) * 1000003;
                Boolean isVisible = this.isVisible;
                this.hashCode = hashCode ^ (isVisible == null ? 0 : isVisible.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder builder = v0_2.a("JourneyStepCustomizations{__typename=");
                builder.append(this.typename);
                builder.append(", id=");
                builder.append(this.id);
                builder.append(", identityId=");
                builder.append(this.identityId);
                builder.append(", isVisible=");
                builder.append(this.isVisible);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }
    }

    public static final class Variables extends zc.f_2.b_2 {
        public final String identityId;
        /**
         * Ordered and transient, and exposed only read-only through b().
         */
        public final transient LinkedHashMap variableMap;

        public Variables(String identityId) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.variableMap = linkedHashMap;
            this.identityId = identityId;
            linkedHashMap.put("identityId", identityId);
        }

        @Override // zc.f_2.b_2
        public final zc.b_2 a() {
            return new zc.b_2() {
                @Override // zc.b_2
                public final void a(zc.c_2 inputWriter) {
                    inputWriter.d("identityId", Variables.this.identityId);
                }
            };
        }

        @Override // zc.f_2.b_2
        public final Map<String, Object> b() {
            return Collections.unmodifiableMap(this.variableMap);
        }
    }

    public JourneyStepCustomizationsSubscription(String identityId) {
        this.variables = new Variables(identityId);
    }

    @Override // zc.f_2
    public final String a() {
        // Must be recomputed if the subscription text changes.
        return "c7f76d998d43ea353ac5ae64444236d560a2d95d577f4b738e818815184d4430";
    }

    @Override // zc.f_2
    public final zc.k_2<Data> b() {
        return new Data.DataFactory();
    }

    @Override // zc.f_2
    public final String c() {
        // The field list must match JourneyStepCustomization.FIELDS.
        return "subscription JourneyStepCustomizations($identityId: String!) {\n  journeyStepCustomizations(identityId: $identityId) {\n    __typename\n    id\n    identityId\n    isVisible\n  }\n}";
    }

    @Override // zc.f_2
    public final Object d(zc.f_2.a_2 data) {
        return (Data) data;
    }

    @Override // zc.f_2
    public final zc.f_2.b_2 e() {
        return this.variables;
    }

    @Override // zc.f_2
    public final zc.g_2 name() {
        return operationName;
    }
}
