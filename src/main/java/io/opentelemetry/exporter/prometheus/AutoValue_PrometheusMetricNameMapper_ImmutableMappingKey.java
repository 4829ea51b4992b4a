/*
 * Holds a raw metric name, raw unit and Prometheus type as an immutable value whose equality and
 * hash depend on all three, so it can serve as a map key. Equality accepts any ImmutableMappingKey
 * and compares fields through its accessors.
 */
package io.opentelemetry.exporter.prometheus;

final class AutoValue_PrometheusMetricNameMapper_ImmutableMappingKey
    extends PrometheusMetricNameMapper.ImmutableMappingKey {

  private final String rawMetricName;
  private final String rawMetricUnit;
  private final String prometheusType;

  AutoValue_PrometheusMetricNameMapper_ImmutableMappingKey(
      String rawMetricName,
      String rawMetricUnit,
      String prometheusType) {
    // Each null is rejected before assignment, so fields never hold null, which equals and
    // hashCode rely on when dereferencing them.
    if (rawMetricName == null) {
      throw new NullPointerException("Null rawMetricName");
    }
    this.rawMetricName = rawMetricName;
    if (rawMetricUnit == null) {
      throw new NullPointerException("Null rawMetricUnit");
    }
    this.rawMetricUnit = rawMetricUnit;
    if (prometheusType == null) {
      throw new NullPointerException("Null prometheusType");
    }
    this.prometheusType = prometheusType;
  }

  @Override
  String rawMetricName() {
    return rawMetricName;
  }

  @Override
  String rawMetricUnit() {
    return rawMetricUnit;
  }

  @Override
  String prometheusType() {
    return prometheusType;
  }

  @Override
  public String toString() {
    return "ImmutableMappingKey{"
        + "rawMetricName=" + rawMetricName + ", "
        + "rawMetricUnit=" + rawMetricUnit + ", "
        + "prometheusType=" + prometheusType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof PrometheusMetricNameMapper.ImmutableMappingKey) {
      PrometheusMetricNameMapper.ImmutableMappingKey that = (PrometheusMetricNameMapper.ImmutableMappingKey) o;
      return this.rawMetricName.equals(that.rawMetricName())
          && this.rawMetricUnit.equals(that.rawMetricUnit())
          && this.prometheusType.equals(that.prometheusType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before each XOR makes field order matter: swapping name and unit
    // values generally changes the hash.
    h *= 1000003;
    h ^= this.rawMetricName.hashCode();
    h *= 1000003;
    h ^= this.rawMetricUnit.hashCode();
    h *= 1000003;
    h ^= this.prometheusType.hashCode();
    return h;
  }

}
