#!/usr/bin/env bash
# Installs and starts, on this machine, what the library needs: PostgreSQL for the reviews and
# the CouchDB stand-in (stubs/couchdb) for the statistics. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"

# PostgreSQL from Debian's packages; role, database and schema of NTMEJBConstants.JDBC_*
if ! command -v pg_ctlcluster >/dev/null || ! command -v curl >/dev/null; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -yq postgresql curl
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

# pouchdb-server in place of CouchDB on NTMEJBConstants.DBPort, with the databases and the design
# documents (src/main/resources/couchdb/<database>.json) that the statistics read
couch=http://localhost:5984
if ! curl -sf $couch/ >/dev/null; then
	cd stubs/couchdb
	[ -d node_modules ] || npm ci --ignore-scripts --no-audit --no-fund
	nohup node_modules/.bin/pouchdb-server --in-memory --port 5984 >/dev/null 2>&1 &
	cd ../..
	for _ in $(seq 60); do curl -sf $couch/ >/dev/null && break; sleep 1; done
fi
for db in allusers protocols devices; do
	curl -sf $couch/$db >/dev/null || curl -sf -X PUT $couch/$db >/dev/null
	curl -sf $couch/$db/_design/$db >/dev/null ||
		curl -sf -X PUT $couch/$db/_design/$db -H 'Content-Type: application/json' \
			-d @src/main/resources/couchdb/$db.json >/dev/null
done
