package io.opentelemetry.exporter.prometheus;

/** Holds the key type that maps are keyed by. */
class PrometheusMetricNameMapper {

  /** Raw metric name, raw unit and Prometheus type; equal strings make equal keys. */
  abstract static class ImmutableMappingKey {
    abstract String rawMetricName();

    abstract String rawMetricUnit();

    abstract String prometheusType();
  }
}
