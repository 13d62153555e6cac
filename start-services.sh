#!/usr/bin/env bash
# Installs and starts, on this machine, what the library needs: PostgreSQL for the reviews.
# Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"

# PostgreSQL from Debian's packages; role, database and schema of NTMEJBConstants.JDBC_*
if ! command -v pg_ctlcluster >/dev/null; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -yq postgresql
fi
version=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q "^$version main" || pg_createcluster "$version" main
pg_ctlcluster "$version" main status >/dev/null || pg_ctlcluster "$version" main start
sql() { runuser -u postgres -- psql -qtAX -c "$1"; }
[ -n "$(sql "SELECT 1 FROM pg_roles WHERE rolname = 'collaboration'")" ] ||
	sql "CREATE ROLE collaboration LOGIN PASSWORD 'collaboration'"
[ -n "$(sql "SELECT 1 FROM pg_database WHERE datname = 'collaboration'")" ] ||
	sql "CREATE DATABASE collaboration OWNER collaboration"
PGPASSWORD=collaboration PGOPTIONS="-c client_min_messages=warning" psql -q -h localhost -U collaboration -d collaboration -f src/main/resources/schema.sql
